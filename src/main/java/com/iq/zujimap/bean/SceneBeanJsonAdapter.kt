/*
 * Converts between JSON objects and SceneBean with Moshi. fromJson reads keys in any order and
 * records which of the three properties arrived in a bit mask. It then calls either the primary
 * constructor or, when some keys are absent, a default-arguments constructor found by reflection
 * that takes the mask. toJson always writes all three keys in a fixed order, and the JSON key
 * cityName corresponds to the property city.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/** [JsonAdapter] for [SceneBean]. */
class SceneBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SceneBean>() {
  /**
   * selectName returns the index of the matched key in this list, or -1, so this order must match
   * the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "cityName")

  private val idAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

  /**
   * Shared by name and cityName, since both are non-null strings.
   */
  private val nameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  @Volatile
  private var cachedConstructor: Constructor<SceneBean>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("SceneBean").append(')')
  }

  override fun fromJson(reader: JsonReader): SceneBean {
    var id: Long? = 0
    var name: String? = null
    var cityName: String? = null
    // Every bit starts set, and reading a key clears its bit: id is bit 0, name bit 1 and cityName
    // bit 2. Bits still set later tell the default constructor which parameters to fill with
    // defaults.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = idAdapter.fromJson(reader) ?:
              throw unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // name
          name = nameAdapter.fromJson(reader) ?:
              throw unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          // city
          cityName = nameAdapter.fromJson(reader) ?:
              throw unexpectedNull("city", "cityName", reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields with defaults were present: call the primary constructor directly
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
       return SceneBean(
          id = id!!,
          name = name as String,
          city = cityName as String,
      )
    } else {
      // Example: {"id":5,"name":"a"} leaves mask at 0xfffffffc with bit 2 still set, so this
      // constructor takes city from its default while id and name come from JSON. The constructor
      // is looked up on the first incomplete object and cached.
      val localConstructor: Constructor<SceneBean> = this.cachedConstructor ?:
          SceneBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          id,
          name,
          cityName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SceneBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("cityName")
    nameAdapter.toJson(writer, value.city)
    writer.endObject()
  }
}
