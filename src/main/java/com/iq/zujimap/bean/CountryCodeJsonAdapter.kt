/*
 * Reads and writes CountryCode as a JSON object with the keys "id", "name", "name_zh" and "code",
 * all of them required. fromJson collects each value into a nullable local and constructs the
 * record after the object closes; toJson writes the four keys in that same order. Two shared
 * adapters from the Moshi instance serve the three strings and the integer.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryCodeJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCode>() {
  /**
   * Index positions match the when branches in fromJson: 0 id, 1 name, 2 name_zh, 3 code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_zh", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CountryCode").append(')')
    }

  override fun fromJson(reader: JsonReader): CountryCode {
    var id: String? = null
    var nameEn: String? = null
    var nameZh: String? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once; a repeated key simply overwrites the earlier
        // value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> nameEn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameEn", "name",
            reader)
        2 -> nameZh = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameZh",
            "name_zh", reader)
        3 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are reported only now, with the Kotlin property name first and the JSON key
    // second, e.g. nameEn/name.
    return CountryCode(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        nameEn = nameEn ?: throw Util.missingProperty("nameEn", "name", reader),
        nameZh = nameZh ?: throw Util.missingProperty("nameZh", "name_zh", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.nameEn)
    writer.name("name_zh")
    stringAdapter.toJson(writer, value_.nameZh)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
