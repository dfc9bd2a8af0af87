/*
 * Reads and writes CaptchaBean as a JSON object with three keys, handing each value to adapters
 * taken from the Moshi instance passed in. fromJson takes the keys in any order, skips unknown
 * ones, and throws if any of the three is null or absent; toJson writes them back in a fixed
 * order. The state field is never read or written, so every parsed bean starts in its default
 * state.
 */
package com.iq.base.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.nio.ByteBuffer

internal class CaptchaBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CaptchaBean>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("originalBase64", "slideBlockBase64", "slideCaptchaId")

    /**
     * Serves both the picture and the slider fields because both are ByteBuffer; how their text
     * becomes bytes depends on the ByteBuffer adapter registered with this Moshi instance.
     */
    private val pictureAdapter =
        moshi.adapter<ByteBuffer>(ByteBuffer::class.java, emptySet(), "picture")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(CaptchaBean)"

    override fun fromJson(reader: JsonReader): CaptchaBean {
        var picture: ByteBuffer? = null
        var slider: ByteBuffer? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched key in options, so branches 0, 1 and 2
            // must stay in the order the names are listed there.
            when (reader.selectName(options)) {
                0 -> picture = pictureAdapter.fromJson(reader)
                        ?: throw unexpectedNull("picture", "originalBase64", reader)
                1 -> slider = pictureAdapter.fromJson(reader)
                        ?: throw unexpectedNull("slider", "slideBlockBase64", reader)
                2 -> id = idAdapter.fromJson(reader)
                        ?: throw unexpectedNull("id", "slideCaptchaId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CaptchaBean(
                picture = picture ?: throw missingProperty("picture", "originalBase64", reader),
                slider = slider ?: throw missingProperty("slider", "slideBlockBase64", reader),
                id = id ?: throw missingProperty("id", "slideCaptchaId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CaptchaBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("originalBase64")
        pictureAdapter.toJson(writer, value_.picture)
        writer.name("slideBlockBase64")
        pictureAdapter.toJson(writer, value_.slider)
        writer.name("slideCaptchaId")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
