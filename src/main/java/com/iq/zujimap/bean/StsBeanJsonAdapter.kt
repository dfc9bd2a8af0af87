/*
 * Converts between JSON objects and StsBean with Moshi, using one string adapter for all four
 * properties, whose JSON keys match their names. fromJson clears a mask bit for each key read.
 * With all four keys present it calls the primary constructor; otherwise it uses a
 * default-arguments constructor found by reflection that receives the mask. toJson rejects null
 * and always writes all four keys in declaration order.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/** [JsonAdapter] for [StsBean]. */
class StsBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StsBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AccessKeyId",
      "AccessKeySecret", "Expiration", "SecurityToken")

  /**
   * One adapter serves all four properties because each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "AccessKeyId")

  @Volatile
  private var cachedConstructor: Constructor<StsBean>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("StsBean").append(')')
  }

  override fun fromJson(reader: JsonReader): StsBean {
    var accessKeyId: String? = null
    var accessKeySecret: String? = null
    var expiration: String? = null
    var securityToken: String? = null
    // Bit 0 is AccessKeyId, bit 1 AccessKeySecret, bit 2 Expiration and bit 3 SecurityToken; a bit
    // still set marks a missing key.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // AccessKeyId
          accessKeyId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("AccessKeyId", "AccessKeyId", reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }
        1 -> {
          // AccessKeySecret
          accessKeySecret = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("AccessKeySecret", "AccessKeySecret", reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }
        2 -> {
          // Expiration
          expiration = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("Expiration", "Expiration", reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }
        3 -> {
          // SecurityToken
          securityToken = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("SecurityToken", "SecurityToken", reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the value of an unrecognised key so the next hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fields with defaults were present: call the primary constructor directly
    if (mask0 == 0xfffffff0.toInt()) {
      // Reached only when all four low bits were cleared, leaving 0xfffffff0, so every local holds
      // a parsed non-null string.
      @Suppress("UNCHECKED_CAST")
       return StsBean(
          AccessKeyId = accessKeyId as String,
          AccessKeySecret = accessKeySecret as String,
          Expiration = expiration as String,
          SecurityToken = securityToken as String
      )
    } else {
      // Example: with no Expiration key the mask is 0xfffffff4 and bit 2 is set, so the
      // constructor uses Expiration's default and ignores the null local passed for it.
      val localConstructor: Constructor<StsBean> = this.cachedConstructor ?:
          StsBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
      // The trailing null fills the DefaultConstructorMarker slot that Kotlin adds to
      // default-argument constructors.
      return localConstructor.newInstance(
          accessKeyId,
          accessKeySecret,
          expiration,
          securityToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: StsBean?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("AccessKeyId")
    stringAdapter.toJson(writer, value.AccessKeyId)
    writer.name("AccessKeySecret")
    stringAdapter.toJson(writer, value.AccessKeySecret)
    writer.name("Expiration")
    stringAdapter.toJson(writer, value.Expiration)
    writer.name("SecurityToken")
    stringAdapter.toJson(writer, value.SecurityToken)
    writer.endObject()
  }
}
