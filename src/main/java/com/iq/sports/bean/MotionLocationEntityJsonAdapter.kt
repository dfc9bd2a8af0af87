/*
 * Converts MotionLocationEntity to and from a JSON object keyed lat, lng, timestamp and altitude.
 * fromJson reads the object in one pass, keeping each recognised value and clearing that
 * parameter's bit in an Int mask. If all four keys arrived it calls the normal constructor.
 * Otherwise it calls, by reflection, the Kotlin constructor that takes a default mask, so missing
 * parameters get their declared defaults. That constructor is looked up once and kept in a
 * volatile field for later calls.
 */
package com.iq.sports.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MotionLocationEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MotionLocationEntity>() {
    /**
     * selectName returns the index of a matching name here, or -1 for any other key, which is then
     * skipped together with its value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("lat", "lng", "timestamp", "altitude")
    private val latAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")
    private val offsetTimeAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "offsetTime")
    private val altAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "alt")

    @Volatile
    private var cachedConstructor: Constructor<MotionLocationEntity>? = null

    override fun fromJson(reader: JsonReader): MotionLocationEntity {
        // Bit n of mask stands for constructor parameter n, from id at 0 to acc at 7; a set bit
        // means use the default, so -1 starts with every parameter defaulted.
        var mask = -1
        var latitude: Double? = 0.0
        var longitude: Double? = 0.0
        var offsetTime: Int? = 0
        var altitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for lat, lng or timestamp throws, and only altitude may be null;
                    // a repeated key overwrites the earlier value.
                    latitude = latAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lat",
                        "lat",
                        reader
                    )

                    mask = mask and 4.inv()
                }
                1 -> {
                    longitude = latAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "lng",
                        "lng",
                        reader
                    )

                    mask = mask and 8.inv()
                }

                2 -> {
                    offsetTime = offsetTimeAdapter.fromJson(reader)
                    if (offsetTime == null) {
                        throw Util.unexpectedNull("offsetTime", "timestamp", reader)
                    }

                    mask = mask and 16.inv()
                }

                3 -> {
                    altitude = altAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // -61 is -1 with bits 2 to 5 cleared, meaning all four keys were present; id, uuid, time
        // and acc then take their defaults from this plain constructor call.
        if (mask == -61) {
            return MotionLocationEntity(
                lat = latitude!!,
                lng = longitude!!,
                offsetTime = offsetTime!!,
                alt = altitude
            )
        }
        val constructor = cachedConstructor ?: MotionLocationEntity::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Double::class.javaPrimitiveType,
            Double::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Double::class.javaObjectType,
            Long::class.javaPrimitiveType, // time
            Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { cachedConstructor = it }
        // Example: {"lat":1.0,"lng":2.0} leaves mask at -13, with bits 4 and 5 still set, so
        // offsetTime becomes 0 and alt null; the 0L, null and 0f arguments are likewise replaced
        // by defaults.
        return constructor.newInstance(0L, null, latitude, longitude, offsetTime, altitude, 0L, 0f, mask, null)
    }

    /**
     * Every call writes all four keys in this order and never writes id, uuid, time or acc, so
     * those come back as defaults after a JSON round trip.
     */
    override fun toJson(writer: JsonWriter, value: MotionLocationEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        latAdapter.toJson(writer, value.lat)
        writer.name("lng")
        latAdapter.toJson(writer, value.lng)
        writer.name("timestamp")
        offsetTimeAdapter.toJson(writer, value.offsetTime)
        writer.name("altitude")
        altAdapter.toJson(writer, value.alt)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(").append("MotionLocationEntity").append(')') }
}
