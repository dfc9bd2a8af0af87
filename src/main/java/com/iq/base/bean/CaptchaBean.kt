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
)
