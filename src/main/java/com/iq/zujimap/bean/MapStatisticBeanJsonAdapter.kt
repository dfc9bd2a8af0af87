/*
 * Reads and writes MapStatisticBean as a JSON object with five keys, matching names through a
 * fixed options table and handing each value to Moshi's Int or Float adapter. fromJson records
 * which keys it saw in a bit mask. If every key appeared, it calls the plain constructor;
 * otherwise it calls the cached defaults constructor, which fills in the missing values. toJson
 * writes the same five keys in options order and leaves out type.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MapStatisticBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MapStatisticBean>() {
  /**
   * The index order here is the order selectName returns, and each index matches one when branch
   * and one mask bit in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCount",
      "provinceCount", "cityCount", "defeatUserPercent", "countCoverPercent")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "countryCount")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "surpassUserPercent")

  /**
   * Looked up on first need and then reused; without a lock two threads may both look it up, and
   * either result works.
   */
  @Volatile
  private var constructorRef: Constructor<MapStatisticBean>? = null

  override fun fromJson(reader: JsonReader): MapStatisticBean {
    var countryCount: Int? = 0
    var provinceCount: Int? = 0
    var cityCount: Int? = 0
    var surpassUserPercent: Float? = 0.0f
    var coverPercent: Float? = 0.0f
    // Starts with all bits set, and each key read clears its own bit, so a set bit marks a
    // parameter that takes its default. For {"countryCount":3} only bit 0 is cleared, giving
    // 0xfffffffe.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws rather than falling back to 0, and a repeated key
          // overwrites the earlier value.
          countryCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCount", "countryCount",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          provinceCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provinceCount",
              "provinceCount", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          cityCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityCount",
              "cityCount", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          surpassUserPercent = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surpassUserPercent",
              "defeatUserPercent", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          coverPercent = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverPercent",
              "countCoverPercent", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Keys outside the options table, including one named type, are skipped along with their
          // values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five JSON fields were read; only the ignored type keeps its default
    return if (mask0 == 0xffffffe0.toInt()) {
      MapStatisticBean(
        countryCount = countryCount!!,
        provinceCount = provinceCount!!,
        cityCount = cityCount!!,
        surpassUserPercent = surpassUserPercent!!,
        coverPercent = coverPercent!!
      )
    } else {
      // Taken when some key was absent. The mask is passed along so Kotlin's defaults constructor
      // substitutes the default for each parameter whose bit is still set. Bit 5 is always set
      // here, so type stays 0.
      val localConstructor: Constructor<MapStatisticBean> = this.constructorRef ?:
          MapStatisticBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also { this.constructorRef = it }
      localConstructor.newInstance(
          countryCount,
          provinceCount,
          cityCount,
          surpassUserPercent,
          coverPercent,
          0,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MapStatisticBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCount")
    intAdapter.toJson(writer, value.countryCount)
    writer.name("provinceCount")
    intAdapter.toJson(writer, value.provinceCount)
    writer.name("cityCount")
    intAdapter.toJson(writer, value.cityCount)
    writer.name("defeatUserPercent")
    floatAdapter.toJson(writer, value.surpassUserPercent)
    writer.name("countCoverPercent")
    floatAdapter.toJson(writer, value.coverPercent)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(MapStatisticBean)"
  }
}
