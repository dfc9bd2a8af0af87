/*
 * Converts MotionStatisticsBean to and from a JSON object with keys count, distance, duration,
 * sequence and type. fromJson reads each recognised key, throws on a JSON null, and clears bit n
 * of mask0 for the n-th parameter it fills. When all five keys were seen it uses the normal
 * constructor. Otherwise it calls, through reflection, the Kotlin constructor that takes a default
 * mask, looked up once and cached in a volatile field, so absent fields get their declared zero
 * defaults.
 */
package com.iq.sports.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MotionStatisticsBeanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MotionStatisticsBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "distance", "duration", "sequence", "type")

    @Volatile
    private var cachedConstructor: Constructor<MotionStatisticsBean>? = null


    /**
     * countAdapter reads and writes all four Int fields; only distance has its own Double adapter.
     */
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")
    private val distanceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "distance")

    override fun fromJson(reader: JsonReader): MotionStatisticsBean {
        var constructor: Constructor<MotionStatisticsBean>? = null
        // mask0 starts with every bit set, so each parameter counts as defaulted until its key is
        // read; unknown keys leave it unchanged.
        var mask0 = -1


        // These starting values are placeholders: on the reflective path any field whose bit is
        // still set gets its declared default instead.
        var count: Int? = 0
        var distance: Double? = 0.0
        var duration: Int? = 0
        var sequence: Int? = 0
        var type: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            @Suppress("MagicNumber")
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count =
                        countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    distance =
                        distanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    duration =
                        countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    sequence =
                        countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sequence", "sequence", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    type =
                        countAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -32, that is -1 with the low five bits cleared, so this branch runs only
        // when every key was present.
        if (mask0 == 0xffffffe0.toInt()) {
            return MotionStatisticsBean(count!!, distance!!, duration!!, sequence!!, type!!)
        } else {
            constructor = this.cachedConstructor
            if (constructor == null) {
                // The lookup lists the five fields, then the mask Int, then the marker type; the
                // list must match the class's constructor exactly or the lookup throws.
                constructor = MotionStatisticsBean::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                );
                this.cachedConstructor = constructor
            }

            // Example: {"count":3,"type":1} gives mask0 = -18, with bits 1 to 3 still set, so
            // distance becomes 0.0 and duration and sequence 0.
            return constructor!!.newInstance(count, distance, duration, sequence, type, mask0, null)
        }
    }

    /**
     * All five keys are written every time in declaration order; a null value throws instead of
     * producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: MotionStatisticsBean?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("distance")
        distanceAdapter.toJson(writer, value.distance)
        writer.name("duration")
        countAdapter.toJson(writer, value.duration)
        writer.name("sequence")
        countAdapter.toJson(writer, value.sequence)
        writer.name("type")
        countAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("MotionStatisticsBean")
            append(')')
        }
    }
}
