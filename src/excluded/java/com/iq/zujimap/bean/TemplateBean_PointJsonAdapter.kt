/*
 * Converts TemplateBean.Point to and from a JSON object with the keys lat, lng, model and name.
 * fromJson reads the keys in any order and records in a bit mask which ones it saw. When all four
 * were read, it builds the Point with its plain constructor; otherwise it uses a cached defaults
 * constructor that receives the mask. toJson writes all four keys in a fixed order.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TemplateBean_PointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TemplateBean.Point>() {
    /**
     * selectName returns an index in this order, so the when branches 0 to 3 depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("lat", "lng", "model", "name")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")
    /**
     * model is the only key where a JSON null is kept instead of being rejected.
     */
    private val modelAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "model")
    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    // Synthetic defaults constructor, looked up once when a property is missing.
    @Volatile
    private var constructorRef: Constructor<TemplateBean.Point>? = null

    override fun fromJson(reader: JsonReader): TemplateBean.Point {
        var lat: Double = 0.0
        var lng: Double = 0.0
        var model: String? = null
        var name: String? = null
        // A cleared bit marks a property that was read; set bits take the default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Bits 0 to 3 of mask0 stand for lat, lng, model and name, in that order.
            when (reader.selectName(this.options)) {
                0 -> {
                    lat = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lng = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    model = this.modelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // selectName does not consume an unknown key, so both its name and its value
                    // must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: if only lat and name are present, mask0 is 0xfffffff6, so this test fails and
        // lng and model come from the defaults constructor.
        if (mask0 == 0xfffffff0.toInt()) {
            // All four keys were read, so name is non-null and the cast holds.
            return TemplateBean.Point(
                lat = lat,
                lng = lng,
                model = model,
                name = name as String,
            )
        } else {
            val localConstructor: Constructor<TemplateBean.Point> =
                this.constructorRef
                    ?: TemplateBean.Point::class.java.getDeclaredConstructor(
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Bits still set in mask0 make the constructor use defaults in place of the 0.0 or
            // null placeholders.
            return localConstructor.newInstance(lat, lng, model, name, mask0, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TemplateBean.Point?,
    ) {
        // A null Point is refused; callers must use the nullSafe wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lat")
        this.doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        this.doubleAdapter.toJson(writer, value_.lng)
        writer.name("model")
        this.modelAdapter.toJson(writer, value_.model)
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("TemplateBean.Point").append(')')
        }
}
