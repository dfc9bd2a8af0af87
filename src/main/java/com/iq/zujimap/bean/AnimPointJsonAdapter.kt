/*
 * Converts AnimPoint to and from JSON with Moshi, in the same pattern as the area adapter.
 * fromJson clears one mask bit for each recognised key. It uses the plain constructor when all
 * five keys are present, and otherwise the cached reflective defaults constructor, which uses the
 * mask to pick defaults for absent keys. toJson writes all five properties in order.
 */
package com.iq.zujimap.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader.Options as NameOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AnimPointJsonAdapter(moshi: Moshi) : JsonAdapter<AnimPoint>() {
    private val options: NameOptions = NameOptions.of(
        "lat", "lng", "model", "name", "remark"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "lat",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "model",
    )

    // Cached synthetic constructor that fills in defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<AnimPoint>? = null

    override fun fromJson(reader: JsonReader): AnimPoint {
        // A missing key never yields this 0.0: with lat absent, its bit stays set and the defaults
        // constructor substitutes Double.MIN_VALUE.
        var lat: Double? = 0.0
        var lng: Double? = 0.0
        var model: String? = null
        var name: String? = null
        var remark: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any of the five keys is rejected through
                    // Util.unexpectedNull.
                    lat = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    lng = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lng", "lng", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    model = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("model", "model", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    remark = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("remark", "remark", reader)
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, so all five keys were read and the !! cannot fail.
        if (mask == -32) {
            return AnimPoint(
                lat = lat!!,
                lng = lng!!,
                model = model!!,
                name = name!!,
                remark = remark!!,
            )
        }
        // The parameters are two primitive doubles and three strings, then the mask and the
        // marker. The field is volatile so other threads see a constructor once it is stored.
        val localConstructor: Constructor<AnimPoint> = constructorRef
            ?: AnimPoint::class.java.getDeclaredConstructor(
                Double::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Example: {"lat":1.5,"name":"A"} clears bits 0 and 3, giving mask = -10. lng then becomes
        // Double.MIN_VALUE, and model and remark take their declared defaults.
        return localConstructor.newInstance(lat, lng, model, name, remark, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: AnimPoint?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("remark")
        stringAdapter.toJson(writer, value.remark)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(AnimPoint).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter")
        append('(')
        append("AnimPoint")
        append(')')
    }
}
