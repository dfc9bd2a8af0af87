/*
 * Converts Point to and from a JSON object with numeric x and y. One Double adapter reads both
 * values, and a two-bit mask records which ones were present. Missing values are filled from the
 * class defaults through a reflected constructor that is cached after first use.
 */
package com.iq.track.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Point>() {
    private val options: JsonReader.Options = JsonReader.Options.of("x", "y")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "x")

    @Volatile
    private var cachedConstructor: Constructor<Point>? = null

    override fun fromJson(reader: JsonReader): Point {
        // These start at 0.0 rather than null because the reflected constructor takes primitive
        // doubles and cannot unbox null.
        var x: Double? = 0.0
        var y: Double? = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    x = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("x", "x", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    y = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("y", "y", reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 clear, so both x and y were read.
        if (mask0 == -4) {
            return Point(
                x = x!!,
                y = y!!
            )
        } else {
            // For example, input with only y clears the bit with value 2, leaving mask0 = -3. Bit
            // 0 is still set, so x takes its default 0.0. An empty object keeps -1, and both
            // coordinates are defaulted.
            val localConstructor = cachedConstructor
            val constructor = localConstructor
                    ?: Point::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType, Int::class.javaPrimitiveType ,Util.DEFAULT_CONSTRUCTOR_MARKER )
                    .also { cachedConstructor = it }
            return constructor.newInstance(x, y, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Point?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        doubleAdapter.toJson(writer, value.x)
        writer.name("y")
        doubleAdapter.toJson(writer, value.y)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Point)"
}
