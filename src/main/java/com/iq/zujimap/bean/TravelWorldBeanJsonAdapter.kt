/*
 * Converts TravelWorldBean to and from JSON with Moshi, mapping percent to defeatUserPercent and
 * map to countryList. fromJson accepts keys in any order, hands each value to its field adapter
 * and records the keys it saw in a bitmask. It then builds the bean directly when all three keys
 * were seen, or through Kotlin's defaults constructor, cached in a field, when some were missing.
 * toJson rejects a null bean and always writes all three keys.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TravelWorldBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TravelWorldBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("grade", "defeatUserPercent",
      "countryList")

  private val gradeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "grade")

  private val percentAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "percent")

  private val countryListAdapter: JsonAdapter<Map<Int, List<Country>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
      Types.newParameterizedType(List::class.java, Country::class.java)), emptySet(), "map")

  @Volatile
  private var constructor: Constructor<TravelWorldBean>? = null

  override fun fromJson(reader: JsonReader): TravelWorldBean {
    var grade: Int? = 0
    var percent: Float? = 0f
    var map: Map<Int, List<Country>>? = null
    reader.beginObject()
    // Every bit starts set, meaning use the default; each key read clears its own bit, so a
    // duplicate key just overwrites the value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          grade = gradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade",
              reader)
          mask = mask and 0xfffffffe.toInt() // grade == 0
        }
        1 -> {
          percent = percentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percent",
              "defeatUserPercent", reader)
          mask = mask and 0xfffffffd.toInt() // percent == 0f
        }
        2 -> {
          map = countryListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("map",
              "countryList", reader)
          mask = mask and 0xfffffffb.toInt() // map == null
        }
      }
    }
    reader.endObject()
    // All three bits cleared gives 0xfffffff8. Example: {"grade":3} leaves mask 0xfffffffe, so the
    // defaults constructor sees bits 1 and 2 set and fills percent with 0F and map with an empty
    // map.
    return if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are present.
      TravelWorldBean(
          grade = grade!!,
          percent = percent!!,
          map = map!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<TravelWorldBean> = this.constructor ?:
          TravelWorldBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Map::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      localConstructor.newInstance(
          grade,
          percent,
          map,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TravelWorldBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("grade")
    gradeAdapter.toJson(writer, value.grade)
    writer.name("defeatUserPercent")
    percentAdapter.toJson(writer, value.percent)
    writer.name("countryList")
    countryListAdapter.toJson(writer, value.map)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TravelWorldBean").append(')') }
}
