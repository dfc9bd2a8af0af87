/*
 * Maps GradeBean to and from a JSON object whose keys differ from the property names: "provinceId"
 * feeds code and "provinceName" feeds name, while "grade" matches. All three keys are required.
 * fromJson keeps values in locals named after the JSON keys and builds the bean after the object
 * closes; toJson writes the keys in the same order.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GradeBeanJsonAdapter(moshi: Moshi) : JsonAdapter<GradeBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("provinceId", "provinceName",
      "grade")

  /**
   * One int adapter serves both provinceId and grade.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GradeBean").append(')')
    }

  override fun fromJson(reader: JsonReader): GradeBean {
    var provinceId: Int? = null
    var provinceName: String? = null
    var grade: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name the Kotlin property first and the JSON key second, so a null
        // provinceId reports code/provinceId.
        0 -> provinceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "provinceId", reader)
        1 -> provinceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "provinceName", reader)
        2 -> grade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GradeBean(
        code = provinceId ?: throw Util.missingProperty("code", "provinceId", reader),
        name = provinceName ?: throw Util.missingProperty("name", "provinceName", reader),
        grade = grade ?: throw Util.missingProperty("grade", "grade", reader)
    )
  }

  /**
   * Writes JSON key names rather than property names, so the output can be read back by fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: GradeBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provinceId")
    intAdapter.toJson(writer, value_.code)
    writer.name("provinceName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("grade")
    intAdapter.toJson(writer, value_.grade)
    writer.endObject()
  }
}
