/*
 * Reads and writes UpdateInfoBean as a JSON object with one key per property, named as in the
 * class. fromJson matches keys through the options table, parses each value with a shared Int,
 * String or Boolean adapter, rejects JSON null for every field, and clears one mask bit per key
 * seen. With all five keys it calls the primary constructor; otherwise it hands the mask to
 * Kotlin's defaults constructor, looked up once and cached. toJson writes all five keys in
 * declaration order.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateInfoBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateInfoBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastestBuild",
      "lastestVersion", "upgradeForce", "upgradeUrl", "upgradeable")

  private val lastestBuildAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "lastestBuild")

  /**
   * Shared by lastestVersion and upgradeUrl; booleanAdapter is shared the same way by both flags.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastestVersion")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "upgradeForce")

  @Volatile
  private var constructor: Constructor<UpdateInfoBean>? = null

  override fun fromJson(reader: JsonReader): UpdateInfoBean {
    var lastestBuild: Int? = 0
    // Starts null although the declared default is not; when the key is absent its mask bit stays
    // set and the defaults constructor ignores this null.
    var lastestVersion: String? = null
    var upgradeForce: Boolean? = false
    var upgradeUrl: String? = null
    var upgradeable: Boolean? = false
    reader.beginObject()
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lastestBuild = lastestBuildAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "lastestBuild", "lastestBuild", reader)
          mask = mask and 0xfffffffe.toInt() // lastestBuild == 0
        }
        1 -> {
          lastestVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "lastestVersion", "lastestVersion", reader)
          mask = mask and 0xfffffffd.toInt() // lastestVersion == null
        }
        2 -> {
          upgradeForce = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "upgradeForce", "upgradeForce", reader)
          mask = mask and 0xfffffffb.toInt() // upgradeForce == false
        }
        3 -> {
          upgradeUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upgradeUrl",
              "upgradeUrl", reader)
          mask = mask and 0xfffffff7.toInt() // upgradeUrl == null
        }
        4 -> {
          upgradeable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upgradeable",
              "upgradeable", reader)
          mask = mask and 0xffffffef.toInt() // upgradeable == false
        }
      }
    }
    reader.endObject()
    // Five cleared bits give 0xffffffe0, and every !! below follows a read that already rejected
    // null. Example: only upgradeable and upgradeUrl present clears bits 4 and 3, leaving
    // 0xffffffe7, so build, version and force take their defaults.
    return if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are present.
      UpdateInfoBean(
          lastestBuild = lastestBuild!!,
          lastestVersion = lastestVersion!!,
          upgradeForce = upgradeForce!!,
          upgradeUrl = upgradeUrl!!,
          upgradeable = upgradeable!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<UpdateInfoBean> = this.constructor ?:
          UpdateInfoBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      localConstructor.newInstance(
          lastestBuild,
          lastestVersion,
          upgradeForce,
          upgradeUrl,
          upgradeable,
          mask,
          null
      )
    }
  }

  /**
   * A null bean throws rather than writing JSON null; callers wanting null output must wrap the
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: UpdateInfoBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastestBuild")
    lastestBuildAdapter.toJson(writer, value.lastestBuild)
    writer.name("lastestVersion")
    stringAdapter.toJson(writer, value.lastestVersion)
    writer.name("upgradeForce")
    booleanAdapter.toJson(writer, value.upgradeForce)
    writer.name("upgradeUrl")
    stringAdapter.toJson(writer, value.upgradeUrl)
    writer.name("upgradeable")
    booleanAdapter.toJson(writer, value.upgradeable)
    writer.endObject()
  }

  /**
   * Capacity 36 matches the text: 21 prefix characters, 14 for UpdateInfoBean, one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UpdateInfoBean").append(')')
      }
}
