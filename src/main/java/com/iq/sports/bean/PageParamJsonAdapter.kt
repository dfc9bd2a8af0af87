/*
 * Converts PageParam to and from a JSON object with page and pageSize. fromJson records in mask0
 * which keys it read, bit 0 for page and bit 1 for pageSize. With both present it calls the
 * constructor directly. Otherwise it uses the reflected Kotlin constructor that takes a default
 * mask, cached in a volatile field, so a missing key takes its declared default rather than the
 * local placeholder 0.
 */
package com.iq.sports.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PageParamJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PageParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageSize")

    @Volatile
    private var cachedConstructor: Constructor<PageParam>? = null


    /**
     * pageAdapter serves both Int fields, for reading and writing.
     */
    private val pageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "page")

    override fun fromJson(reader: JsonReader): PageParam {
        var constructor: Constructor<PageParam>? = null
        var mask0 = -1
        var page: Int? = 0
        var pageSize: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            @Suppress("MagicNumber")
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for either key throws rather than falling back to the default.
                    page =
                        pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pageSize =
                        pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize", "pageSize", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -4, with both low bits cleared, so both keys were read.
        if (mask0 == 0xfffffffc.toInt()) {
            return PageParam(page!!, pageSize!!)
        } else {
            constructor = this.cachedConstructor
            if (constructor == null) {
                constructor = PageParam::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.cachedConstructor = constructor
            }

            // Example: {"page":2} leaves mask0 at -2 with bit 1 still set, so pageSize becomes 20
            // rather than the placeholder 0.
            return constructor!!.newInstance(page, pageSize, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PageParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        pageAdapter.toJson(writer, value.page)
        writer.name("pageSize")
        pageAdapter.toJson(writer, value.pageSize)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(31) {
            append("GeneratedJsonAdapter(")
            append("PageParam")
            append(')')
        }
    }
}
