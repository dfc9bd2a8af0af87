/*
 * Maps UserBean to and from a JSON object whose keys match the properties except registerTime,
 * which uses createdAt. fromJson looks up each key's index, parses the value with a shared Long,
 * String or Boolean adapter and clears that key's mask bit. Once the object ends it builds the
 * bean directly if all seven keys arrived, else through Kotlin's cached defaults constructor.
 * toJson writes all seven keys in declaration order.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar",
      "areaCode", "phone", "hasBindWechat", "createdAt")

  /**
   * Shared by id and registerTime.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "hasBindWechat")

  @Volatile
  private var constructor: Constructor<UserBean>? = null

  override fun fromJson(reader: JsonReader): UserBean {
    var id: Long? = 0L
    var name: String? = null
    var avatar: String? = null
    var areaCode: String? = null
    var phone: String? = null
    var hasBindWechat: Boolean? = false
    var registerTime: Long? = 0L
    reader.beginObject()
    // Bit i stands for option index i; a bit still set tells the defaults constructor to use that
    // parameter's default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 0xfffffffe.toInt() // id == 0L
        }
        1 -> {
          // No null check: the four String properties are nullable, so JSON null is stored and
          // still clears the bit.
          name = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt() // name == null
        }
        2 -> {
          avatar = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt() // avatar == null
        }
        3 -> {
          areaCode = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt() // areaCode == null
        }
        4 -> {
          phone = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt() // phone == null
        }
        5 -> {
          // Unlike the strings, JSON null here throws, since hasBindWechat is a non-null Boolean;
          // the same holds for id and createdAt.
          hasBindWechat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "hasBindWechat", "hasBindWechat", reader)
          mask = mask and 0xffffffdf.toInt() // hasBindWechat == false
        }
        6 -> {
          registerTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("registerTime",
              "createdAt", reader)
          mask = mask and 0xffffffbf.toInt() // registerTime == 0L
        }
      }
    }
    reader.endObject()
    // Seven cleared bits give 0xffffff80. Example: {"id":7,"name":null} clears bits 0 and 1,
    // leaving 0xfffffffc, so avatar, areaCode and phone default to null, hasBindWechat to false
    // and registerTime to 0L.
    return if (mask == 0xffffff80.toInt()) {
      // All parameters with defaults are present.
      UserBean(
          id = id!!,
          name = name,
          avatar = avatar,
          areaCode = areaCode,
          phone = phone,
          hasBindWechat = hasBindWechat!!,
          registerTime = registerTime!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<UserBean> = this.constructor ?:
          UserBean::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructor = it }
      // Arguments follow declaration order, then the mask, then null for the
      // DefaultConstructorMarker slot; values whose bits are set are ignored.
      localConstructor.newInstance(
          id,
          name,
          avatar,
          areaCode,
          phone,
          hasBindWechat,
          registerTime,
          mask,
          null
      )
    }
  }

  /**
   * Throws on a null bean; wrap in nullSafe for nullable output.
   */
  override fun toJson(writer: JsonWriter, value: UserBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value.avatar)
    writer.name("areaCode")
    stringAdapter.toJson(writer, value.areaCode)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("hasBindWechat")
    booleanAdapter.toJson(writer, value.hasBindWechat)
    writer.name("createdAt")
    longAdapter.toJson(writer, value.registerTime)
    writer.endObject()
  }

  /**
   * Capacity 30: 21 prefix characters, 8 for UserBean, one parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserBean").append(')') }
}
