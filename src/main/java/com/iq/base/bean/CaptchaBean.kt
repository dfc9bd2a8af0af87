package com.iq.base.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.dialog.CaptchaState
import java.nio.ByteBuffer

/**
 * The state field is never read from or written to JSON, so decoded beans always start as
 * BitmapSource.Idle.
 */
@JsonClass(generateAdapter = true)
data class CaptchaBean(
    @Json(name = "originalBase64") val picture: ByteBuffer,
    @Json(name = "slideBlockBase64") val slider: ByteBuffer,
    @Json(name = "slideCaptchaId") val id: String,
    @Json(ignore = true) val state: CaptchaState = CaptchaState.IDLE,
) {
    /** The picture with the gap, the piece to slide into it, and where the check stands, as the captcha card reads them. */
    val background get() = picture
    val piece get() = slider
    val pieceY get() = state
}
