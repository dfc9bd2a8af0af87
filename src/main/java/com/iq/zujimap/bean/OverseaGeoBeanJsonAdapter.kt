/*
 * Converts OverseaGeoBean to and from a JSON object in which address travels under full_address
 * and the other fields keep their own names. fromJson clears one mask bit per key read. It builds
 * the bean directly when all four keys appeared, and otherwise through a cached defaults
 * constructor. toJson always writes all four keys.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OverseaGeoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverseaGeoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "full_address",
      "latitude", "longitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  /**
   * Cached after the first incomplete object, so later ones skip the reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OverseaGeoBean>? = null

  override fun fromJson(reader: JsonReader): OverseaGeoBean {
    // The strings start as null and reach the constructor only on the defaults path, where their
    // set bits make it use the declared defaults instead.
    var name: String? = null
    var address: String? = null
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // A null full_address throws, and the message names both the property and the JSON key.
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "full_address",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
              "latitude", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
              "longitude", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown keys are consumed together with their values, so the loop stays aligned on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields were read, so no defaults are needed
    return if (mask0 == 0xfffffff0.toInt()) {
      OverseaGeoBean(
        name = name!!,
        address = address!!,
        latitude = latitude!!,
        longitude = longitude!!
      )
    } else {
      // Some key was missing, so mask0 has bit n set for each absent parameter n. For example,
      // {"name":"a"} leaves 0xfffffffe, and the constructor supplies defaults for address,
      // latitude and longitude.
      val localConstructor: Constructor<OverseaGeoBean> = this.constructorRef ?:
          OverseaGeoBean::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Double::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          name,
          address,
          latitude,
          longitude,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OverseaGeoBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("full_address")
    stringAdapter.toJson(writer, value.address)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(OverseaGeoBean)"
  }
}
