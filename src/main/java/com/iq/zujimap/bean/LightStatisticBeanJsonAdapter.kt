/*
 * Converts LightStatisticBean to and from JSON objects keyed by the server field names. fromJson
 * matches each key against the options table, reads it with one shared Int or Float adapter, and
 * records in a bitmask which properties arrived, while toJson writes all six keys in a fixed
 * order. When every key is present, the public constructor is called directly. Otherwise a
 * default-applying constructor is looked up by reflection once, cached in a volatile field, and
 * reused.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LightStatisticBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LightStatisticBean>() {
  /**
   * selectName returns indices 0 to 5 in this key order, and the when branches in fromJson depend
   * on it, so reordering keys would misplace values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCount", "provinceCount",
      "cityCount", "cityCountDefeatUserPercent", "chinaCityCountCoverPercent", "cityCountCoverPercent")

  /**
   * The last argument is the property name Moshi reports in errors, and this one adapter serves
   * all three Int properties.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "countries")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java,
      emptySet(), "surpassUserPercent")

  /**
   * Volatile so a constructor found on one thread is visible to others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LightStatisticBean>? = null

  override fun fromJson(reader: JsonReader): LightStatisticBean {
    // Starting from the Kotlin defaults keeps every value passed to a constructor non-null, even
    // for absent keys.
    var countries: Int? = 0
    var provinces: Int? = 0
    var cities: Int? = 0
    var surpassUserPercent: Float? = 0f
    var chinaCityPercent: Float? = 0f
    var globalCityPercent: Float? = 0f
    // Bit n cleared means property n was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default, because the
          // property is non-nullable.
          countries = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries",
              "countryCount", reader)
          // Clears bit 0; the other branches clear bits 1 to 5 the same way.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          provinces = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provinces",
              "provinceCount", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          cities = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cities",
              "cityCount", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          surpassUserPercent = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("surpassUserPercent", "cityCountDefeatUserPercent", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          chinaCityPercent = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("chinaCityPercent", "chinaCityCountCoverPercent", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          globalCityPercent = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("globalCityPercent", "cityCountCoverPercent", reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low six bits cleared is -64, so equality means every key was read. For example,
    // missing only cityCount leaves bit 2 set, giving -60, which takes the reflective path.
    if (mask0 == -64) {
      // All properties were present.
      return LightStatisticBean(
          countries = countries as Int,
          provinces = provinces as Int,
          cities = cities as Int,
          surpassUserPercent = surpassUserPercent as Float,
          chinaCityPercent = chinaCityPercent as Float,
          globalCityPercent = globalCityPercent as Float
      )
    }
    // Some properties missing: use the synthetic constructor that applies defaults.
    val localConstructor: Constructor<LightStatisticBean> = this.constructorRef
        ?: LightStatisticBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
            Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits in the mask tell the constructor which arguments to replace with defaults, and the
    // trailing null fills the marker parameter. A duplicate key has already overwritten the
    // earlier value by this point.
    return localConstructor.newInstance(
        countries,
        provinces,
        cities,
        surpassUserPercent,
        chinaCityPercent,
        globalCityPercent,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: LightStatisticBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, so reading this output back takes the direct-constructor path.
    writer.beginObject()
    writer.name("countryCount")
    intAdapter.toJson(writer, value.countries)
    writer.name("provinceCount")
    intAdapter.toJson(writer, value.provinces)
    writer.name("cityCount")
    intAdapter.toJson(writer, value.cities)
    writer.name("cityCountDefeatUserPercent")
    floatAdapter.toJson(writer, value.surpassUserPercent)
    writer.name("chinaCityCountCoverPercent")
    floatAdapter.toJson(writer, value.chinaCityPercent)
    writer.name("cityCountCoverPercent")
    floatAdapter.toJson(writer, value.globalCityPercent)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LightStatisticBean").append(')')
    }
}
