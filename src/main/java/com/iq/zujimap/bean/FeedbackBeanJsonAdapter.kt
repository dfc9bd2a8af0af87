/*
 * Converts FeedbackBean to and from a JSON object with a required "content" string and a required
 * "photos" string array. fromJson gathers both values while scanning the keys, skipping unknown
 * ones, and fails if either is null or never appears. toJson writes both keys in a fixed order.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FeedbackBeanJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "photos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * Built from a parameterized List<String> type, so Moshi supplies an adapter that handles each
   * element as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "photos")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeedbackBean").append(')')
    }

  override fun fromJson(reader: JsonReader): FeedbackBean {
    var content: String? = null
    var photos: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        1 -> photos = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photos",
            "photos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so skipName must come before
          // skipValue, which discards a value of any shape, including nested objects.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedbackBean(
        content = content ?: throw Util.missingProperty("content", "content", reader),
        photos = photos ?: throw Util.missingProperty("photos", "photos", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("photos")
    listOfStringAdapter.toJson(writer, value_.photos)
    writer.endObject()
  }
}
