/*
 * Converts between JSON objects and SceneMarkBean with Moshi, mapping provinceId, provinceName and
 * scenicSpotList to code, name and list. fromJson clears one mask bit per key read. It builds the
 * bean directly when all three keys appeared, or through the cached default-arguments constructor
 * otherwise. toJson writes every key in a fixed order and rejects a null bean.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/** [JsonAdapter] for [SceneMarkBean]. */
class SceneMarkBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SceneMarkBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("provinceId", "provinceName",
      "scenicSpotList")

  private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Built for the parameterized type List<IdName>, so the element type reaches Moshi despite
   * erasure.
   */
  private val listAdapter: JsonAdapter<List<IdName>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, IdName::class.java), emptySet(),
      "list")

  @Volatile
  private var cachedConstructor: Constructor<SceneMarkBean>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SceneMarkBean").append(')')
  }

  override fun fromJson(reader: JsonReader): SceneMarkBean {
    var code: Int? = 0
    var name: String? = null
    var list: List<IdName>? = null
    // Bits 0 to 2 track provinceId, provinceName and scenicSpotList, and a cleared bit means that
    // key was read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // code
          code = codeAdapter.fromJson(reader) ?:
              throw unexpectedNull("code", "provinceId", reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // name
          name = nameAdapter.fromJson(reader) ?:
              throw unexpectedNull("name", "provinceName", reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        // A JSON null for scenicSpotList throws rather than falling back to the empty default;
        // only a missing key yields the default.
        2 -> {
          // list
          list = listAdapter.fromJson(reader) ?:
              throw unexpectedNull("list", "scenicSpotList", reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Discards the value of an unrecognised key, including nested objects or arrays, so the
          // loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields with defaults were present: call the primary constructor directly
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
       return SceneMarkBean(
          code = code!!,
          name = name as String,
          list = list as List<IdName>,
      )
    } else {
      // Example: with only provinceName present the mask is 0xfffffffd, and bits 0 and 2 stay set,
      // so code and list take their constructor defaults. The constructor is looked up once and
      // kept in the volatile field.
      val localConstructor: Constructor<SceneMarkBean> = this.cachedConstructor ?:
          SceneMarkBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          code,
          name,
          list,
          mask0,
          null
      )
    }
  }

  /**
   * Requires a non-null bean; callers wanting null output must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: SceneMarkBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("provinceId")
    codeAdapter.toJson(writer, value.code)
    writer.name("provinceName")
    nameAdapter.toJson(writer, value.name)
    writer.name("scenicSpotList")
    listAdapter.toJson(writer, value.list)
    writer.endObject()
  }
}
