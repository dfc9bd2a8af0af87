/*
 * Converts ByteBuffer values to and from Base64 text for Moshi; text that fails to decode becomes
 * an empty buffer, and encoding writes the whole backing array without line breaks.
 */
package com.iq.base.bean

import android.util.Base64
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.nio.ByteBuffer

internal class Base64ByteBufferAdapter {
    @FromJson
    fun from(json: String): ByteBuffer =
        try {
            ByteBuffer.wrap(Base64.decode(json, Base64.DEFAULT))
        } catch (e: Exception) {
            ByteBuffer.allocate(0)
        }

    @ToJson
    fun to(byteBuffer: ByteBuffer): String = Base64.encodeToString(byteBuffer.array(), Base64.NO_WRAP)

}
