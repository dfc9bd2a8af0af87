/*
 * Converts PageResult to and from a JSON object with the keys currentPage, data, pageSize and
 * total. fromJson reads the object once. It matches each key against options, reads the value with
 * the Int or list adapter, and clears one bit of a mask. The mask then chooses between the plain
 * constructor and a reflected defaults constructor, which is cached for later calls. toJson always
 * writes all four keys in a fixed order.
 */
package com.iq.sports.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PageResult>() {
    /**
     * The index that selectName returns is the position in this list, so the when branches 0 to 3
     * must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currentPage",
        "data", "pageSize", "total")

    private val currentPageAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "currentPage")

    private val dataAdapter: JsonAdapter<List<MotionEntity>> =
        moshi.adapter<List<MotionEntity>>(Types.newParameterizedType(List::class.java,
           MotionEntity::class.java), emptySet(), "data")

    @Volatile
    private var cachedConstructor: Constructor<PageResult>? = null

    override fun fromJson(reader: JsonReader): PageResult {
        // The Int slots start at 0, not null, because the reflected constructor takes primitive
        // ints and cannot unbox a null when a key is absent; that slot's set mask bit makes the
        // default win over the 0.
        var currentPage: Int? = 0
        var data_: List<MotionEntity>? = null
        var pageSize: Int? = 0
        var total: Int? = 0
        // Bit n stays set until key n is read. A repeated key overwrites the value and clears the
        // same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentPage = currentPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
                            "currentPage", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pageSize = currentPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
                            "pageSize", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    total = currentPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                            "total", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 has bits 0 to 3 cleared, so every key was present.
        if (mask0 == -16) {
            return PageResult(
                currentPage = currentPage!!,
                data = data_!!,
                pageSize = pageSize!!,
                total = total!!
            )
        } else {
            // Kotlin's defaults constructor fills each parameter whose mask bit is still set. For
            // example, with only data and total present, mask0 is -1 - 2 - 8 = -11, so currentPage
            // and pageSize take their defaults. Concurrent first calls may both do the lookup, and
            // either result works.
            val localConstructor = cachedConstructor
            val constructor = localConstructor
                    ?: PageResult::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType ,Util.DEFAULT_CONSTRUCTOR_MARKER )
                    .also { cachedConstructor = it }
            return constructor.newInstance(currentPage, data_, pageSize,
                total, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PageResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPage")
        currentPageAdapter.toJson(writer, value.currentPage)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("pageSize")
        currentPageAdapter.toJson(writer, value.pageSize)
        writer.name("total")
        currentPageAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageResult)"
}
