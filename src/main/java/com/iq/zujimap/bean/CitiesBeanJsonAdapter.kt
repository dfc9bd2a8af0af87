/*
 * Converts a CitiesBean to and from a JSON object holding one required "cityIds" array of
 * integers. fromJson walks the object's keys and hands the matching value to a list adapter
 * obtained from the Moshi instance. It skips every other key and builds the bean only after the
 * closing brace; toJson writes the single key back.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CitiesBeanJsonAdapter(moshi: Moshi) : JsonAdapter<CitiesBean>() {
  /**
   * selectName returns an index into this list, so 0 below means "cityIds" and any other name
   * yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cityIds")

  private val cityIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Int::class.javaObjectType), emptySet(), "cityIds")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CitiesBean").append(')')
    }

  override fun fromJson(reader: JsonReader): CitiesBean {
    var cityIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cityIds = cityIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityIds",
            "cityIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CitiesBean(
        cityIds ?: throw Util.missingProperty("cityIds", "cityIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CitiesBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cityIds")
    cityIdsAdapter.toJson(writer, value_.cityIds)
    writer.endObject()
  }
}
