/*
 * Converts AdminAreaBean to and from JSON with Moshi. fromJson reads the known keys into locals
 * and clears one bit of a mask for each key seen. When all ten keys arrived, it calls the normal
 * constructor. Otherwise it hands the mask to the Kotlin defaults constructor, found by reflection
 * and cached, so absent keys get their declared defaults. toJson writes every property except
 * selected, in a fixed order. Children go through a List<AdminAreaBean> adapter from the same
 * Moshi, so nested areas recurse.
 */
package com.iq.zujimap.bean

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonReader.Options as NameOptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class AdminAreaBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AdminAreaBean>() {
    /**
     * Each position in this list is the index selectName returns, so the order must match the when
     * branches in fromJson.
     */
    private val options: NameOptions = NameOptions.of(
        "id", "name", "code", "code3", "level",
        "pid", "topId", "lat", "lng", "children"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name",
    )

    /**
     * The boxed Double type lets lat and lng be JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "lat",
    )

    private val listOfAreaBeanAdapter: JsonAdapter<List<AdminAreaBean>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AdminAreaBean::class.java), emptySet(), "children"
    )

    // Cached synthetic constructor that fills in defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<AdminAreaBean>? = null

    override fun fromJson(reader: JsonReader): AdminAreaBean {
        // The ints start at 0 only to satisfy the constructor call; when a key is absent, its mask
        // bit stays set and the defaults constructor ignores this value.
        var id: Int? = 0
        var name: String? = null
        var code: String? = null
        var code3: String? = null
        var level: Int? = 0
        var pid: Int? = 0
        var topId: Int? = 0
        var lat: Double? = null
        var lng: Double? = null
        var children: List<AdminAreaBean>? = null
        // A cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // Non-null properties reject a JSON null through Util.unexpectedNull. A repeated
                // key overwrites the earlier value and clears the same bit again.
                0 -> {
                    id = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    code3 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code3", "code3", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    level = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("level", "level", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    pid = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pid", "pid", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    topId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("topId", "topId", reader)
                    mask = mask and 0x40.inv()
                }

                // lat, lng and children accept null, so no null check is made here.
                7 -> {
                    lat = doubleAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    lng = doubleAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    children = listOfAreaBeanAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // -1024 is -1 with bits 0 to 9 cleared, so all ten keys were present. Each non-null local
        // was then assigned, so the !! cannot fail.
        if (mask == -1024) {
            return AdminAreaBean(
                id = id!!,
                name = name!!,
                code = code!!,
                code3 = code3!!,
                level = level!!,
                pid = pid!!,
                topId = topId!!,
                lat = lat,
                lng = lng,
                children = children,
            )
        }
        // The parameter list mirrors the defaults constructor: the eleven properties, then an int
        // mask and the marker. A race between threads only repeats the lookup.
        val localConstructor: Constructor<AdminAreaBean> = constructorRef
            ?: AdminAreaBean::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // Example: JSON with only id and name gives mask = -1 & ~1 & ~2 = -4. code, code3 and the
        // rest then take their defaults, and the null locals passed for them are ignored. Bit 10,
        // for selected, is never cleared here, so selected always takes its default.
        return localConstructor.newInstance(
            id, name, code, code3, level, pid, topId, lat, lng, children, false, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: AdminAreaBean?) {
        // A null value throws instead of writing JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("code3")
        stringAdapter.toJson(writer, value.code3)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.name("pid")
        intAdapter.toJson(writer, value.pid)
        writer.name("topId")
        intAdapter.toJson(writer, value.topId)
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.name("children")
        listOfAreaBeanAdapter.toJson(writer, value.children)
        writer.endObject()
    }

    /**
     * 35 is the exact length of GeneratedJsonAdapter(AdminAreaBean).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter")
        append('(')
        append("AdminAreaBean")
        append(')')
    }
}
