/*
 * Converts between JSON objects and TemplateBean with Moshi. fromJson walks the object once,
 * storing each of the eight recognised keys in a local, clearing that key's bit in a mask and
 * skipping unknown keys. If every key appeared it calls the primary constructor. Otherwise it uses
 * a default-arguments constructor, found by reflection and cached after the first lookup, which
 * replaces each missing value with its default. toJson writes all eight keys in declaration order.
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

/** [JsonAdapter] for [TemplateBean]. */
class TemplateBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TemplateBean>() {
  /**
   * Key positions 0 to 7 here are the when branch numbers and the mask bit numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "cover", "title", "url",
      "width", "height", "playCount", "points")

  /**
   * Shared by id, width, height and playCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cover")

  /**
   * Reads and writes List<AnimPoint> by element type; an explicit JSON null for points throws
   * instead of using the empty default.
   */
  private val pointsAdapter: JsonAdapter<List<AnimPoint>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AnimPoint::class.java), emptySet(),
      "points")

  /**
   * Volatile so a constructor found by one thread is visible to others; concurrent first lookups
   * just store the same constructor twice.
   */
  @Volatile
  private var cachedConstructor: Constructor<TemplateBean>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TemplateBean").append(')')
  }

  override fun fromJson(reader: JsonReader): TemplateBean {
    // Int locals start at 0 and the others at null. When a key is missing its bit stays set, and
    // the default-arguments constructor ignores this placeholder.
    var id: Int? = 0
    var cover: String? = null
    var title: String? = null
    var url: String? = null
    var width: Int? = 0
    var height: Int? = 0
    var playCount: Int? = 0
    var points: List<AnimPoint>? = null
    // Starts as all ones; the eight keys clear bits 0x01 to 0x80, so a complete object leaves
    // 0xffffff00.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // cover
          cover = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("cover", "cover", reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          // title
          title = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          // url
          url = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        4 -> {
          // width
          width = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("width", "width", reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }
        5 -> {
          // height
          height = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("height", "height", reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }
        6 -> {
          // playCount
          playCount = intAdapter.fromJson(reader) ?:
              throw unexpectedNull("playCount", "playCount", reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }
        7 -> {
          // points
          points = pointsAdapter.fromJson(reader) ?:
              throw unexpectedNull("points", "points", reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Example: with only id and points present the mask is 0xffffff7e and bits 1 to 6 remain set,
    // so cover, title, url, width, height and playCount come from the constructor defaults.
    reader.endObject()
    // All fields with defaults were present: call the primary constructor directly
    if (mask0 == 0xffffff00.toInt()) {
      @Suppress("UNCHECKED_CAST")
       return TemplateBean(
          id = id!!,
          cover = cover as String,
          title = title as String,
          url = url as String,
          width = width!!,
          height = height!!,
          playCount = playCount!!,
          points = points as List<AnimPoint>
      )
    } else {
      // The parameter list is the eight properties, then the Int mask and the
      // DefaultConstructorMarker that Kotlin adds for default arguments.
      val localConstructor: Constructor<TemplateBean> = this.cachedConstructor ?:
          TemplateBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
              Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
              this.cachedConstructor = it
          }
      return localConstructor.newInstance(
          id,
          cover,
          title,
          url,
          width,
          height,
          playCount,
          points,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on null rather than writing JSON null; wrap with nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value: TemplateBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("cover")
    stringAdapter.toJson(writer, value.cover)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("playCount")
    intAdapter.toJson(writer, value.playCount)
    writer.name("points")
    pointsAdapter.toJson(writer, value.points)
    writer.endObject()
  }
}
