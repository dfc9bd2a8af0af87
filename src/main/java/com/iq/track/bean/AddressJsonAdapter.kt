/*
 * Reads and writes Address as a JSON object of eight string keys. fromJson matches each key
 * through options, reads it with one shared String adapter, skips unknown keys and records the
 * keys it saw in mask0. When all eight were seen it calls the primary constructor; otherwise it
 * calls a reflected defaults constructor kept in cachedConstructor. toJson writes every field in
 * the same key order, so keys absent from the input come out as their defaults.
 */
package com.iq.track.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Address>() {
    /**
     * The index that selectName returns is the position in this list, and branches 0 to 7 below
     * depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "province",
        "city", "district", "town", "street", "street_number", "adcode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "country")

    @Volatile
    private var cachedConstructor: Constructor<Address>? = null

    override fun fromJson(reader: JsonReader): Address {
        // These may stay null, because an absent key's slot is replaced by its default, so the
        // null is never used.
        var country: String? = null
        var province: String? = null
        var city: String? = null
        var district: String? = null
        var town: String? = null
        var street: String? = null
        var street_number: String? = null
        var adcode: String? = null
        // Each bit from 0 to 7 stays set until its matching key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("country", "country", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    province = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("province", "province", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    city = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("city", "city", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    district = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("district", "district", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    town = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("town", "town", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    street = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("street", "street", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    street_number = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("street_number", "street_number", reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    adcode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("adcode", "adcode", reader)
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // -256 has the low eight bits clear, meaning every key arrived.
        if (mask0 == -256) {
            return Address(
                country = country!!,
                province = province!!,
                city = city!!,
                district = district!!,
                town = town!!,
                street = street!!,
                street_number = street_number!!,
                adcode = adcode!!
            )
        } else {
            // For example, if only city and adcode are present, mask0 is -1 - 4 - 128 = -133. The
            // six bits still set make the constructor use empty-string defaults for those fields.
            // Concurrent first calls may both reflect, and either result is fine to cache.
            val localConstructor = cachedConstructor
            val constructor = localConstructor
                    ?: Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType ,Util.DEFAULT_CONSTRUCTOR_MARKER )
                    .also { cachedConstructor = it }
            return constructor.newInstance(country, province, city, district, town, street,
                street_number, adcode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("province")
        stringAdapter.toJson(writer, value.province)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("district")
        stringAdapter.toJson(writer, value.district)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("street_number")
        stringAdapter.toJson(writer, value.street_number)
        writer.name("adcode")
        stringAdapter.toJson(writer, value.adcode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Address)"
}
