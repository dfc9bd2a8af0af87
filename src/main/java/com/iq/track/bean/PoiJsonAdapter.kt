/*
 * Converts Poi to and from a JSON object with four string keys and a nested point object. The
 * strings go through one shared String adapter, and the point goes through the Point adapter that
 * Moshi supplies. fromJson tracks the keys it sees in a five-bit mask. It uses the primary
 * constructor only when all five keys appear; otherwise it uses a cached reflected defaults
 * constructor. toJson always emits all five keys.
 */
package com.iq.track.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Poi>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "uid", "addr", "tag", "point")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * The value under point is read whole by this adapter, and a JSON null there throws below.
     */
    private val pointAdapter: JsonAdapter<Point> = moshi.adapter<Point>(Point::class.java,
        emptySet(), "point")

    @Volatile
    private var cachedConstructor: Constructor<Poi>? = null

    override fun fromJson(reader: JsonReader): Poi {
        var name: String? = null
        var uid: String? = null
        var addr: String? = null
        var tag: String? = null
        // point starts null. If the key is absent, the constructor puts in the class default
        // Point(0.0, 0.0).
        var point: Point? = null
        // Bits 0 to 4 mirror the five option indices, and a cleared bit means that key was read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    uid = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    addr = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("addr", "addr", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    tag = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tag", "tag", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    point = pointAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("point", "point", reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -32 means all five low bits were cleared.
        if (mask0 == -32) {
            return Poi(
                name = name!!,
                uid = uid!!,
                addr = addr!!,
                tag = tag!!,
                point = point!!
            )
        } else {
            // For example, if only name and point are present, mask0 is -1 - 1 - 16 = -18, and
            // uid, addr and tag take their empty-string defaults.
            val localConstructor = cachedConstructor
            val constructor = localConstructor
                    ?: Poi::class.java.getDeclaredConstructor(String::class.java,
                                    String::class.java, String::class.java, String::class.java,
                                    Point::class.java, Int::class.javaPrimitiveType ,Util.DEFAULT_CONSTRUCTOR_MARKER )
                    .also { cachedConstructor = it }
            return constructor.newInstance(name, uid, addr, tag, point, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Poi?) {
        // A null Poi is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.name("addr")
        stringAdapter.toJson(writer, value.addr)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("point")
        pointAdapter.toJson(writer, value.point)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Poi)"
}
