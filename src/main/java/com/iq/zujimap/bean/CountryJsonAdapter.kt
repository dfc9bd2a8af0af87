/*
 * Reads and writes Country as JSON where every key is optional, because the data class gives each
 * property a default. fromJson records which of the four keys it saw by clearing bits in mask0.
 * With all four present it calls the normal constructor; otherwise it calls Kotlin's synthetic
 * defaults constructor, found by reflection and cached, so unseen properties take their declared
 * defaults. toJson always writes all four keys.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "code3", "countryName",
      "grade")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "grade")

  @Volatile
  private var constructorRef: Constructor<Country>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')')
    }

  override fun fromJson(reader: JsonReader): Country {
    var code: String? = null
    var code3: String? = null
    var name: String? = null
    var grade: Int = 0
    // -1 sets every bit; bits 0 to 3 stand for code, code3, name and grade, and each bit is
    // cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code3", "code3",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "countryName",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          grade = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grade", "grade", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four keys read leaves 0xfffffff0. With only "code" and "grade", bits 1 and 2 stay set,
    // mask0 is 0xfffffff6, and code3 and name fall back to empty strings.
    return if (mask0 == 0xfffffff0.toInt()) {
      Country(
          code = code as String,
          code3 = code3 as String,
          name = name as String,
          grade = grade
      )
    } else {
      // The signature is the four properties plus the int mask and the marker; the trailing null
      // fills the marker, and null strings are replaced because their mask bits are set.
      val localConstructor: Constructor<Country> = this.constructorRef ?:
          Country::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          code,
          code3,
          name,
          grade,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Country?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("code3")
    stringAdapter.toJson(writer, value_.code3)
    writer.name("countryName")
    stringAdapter.toJson(writer, value_.name)
    writer.name("grade")
    intAdapter.toJson(writer, value_.grade)
    writer.endObject()
  }
}
