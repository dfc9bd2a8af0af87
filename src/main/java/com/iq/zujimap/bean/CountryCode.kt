/*
 * Country dialing-code record that Moshi reads from JSON and that is passed between Android
 * components as a Parcelable. Its two names come from the JSON keys "name" and "name_zh".
 */
package com.iq.zujimap.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryCode(
  val id: String,
  @Json(name = "name") val nameEn: String,
  @Json(name = "name_zh") val nameZh: String,
  val code: Int
): Parcelable{
  /**
   * Built once in the constructor from code, so 86 gives "+86"; it is excluded from JSON and from
   * the parcel.
   */
  @Json(ignore = true)
  @Transient
  val codeStr: String = "+$code"

  /** The dial code as shown before a phone number ("+86"). */
  val dialCode: String get() = codeStr

  override fun describeContents(): Int {
      return 0
  }

  /**
   * The field order here must match the reads in createFromParcel.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeString(nameEn)
      dest.writeString(nameZh)
      dest.writeInt(code)
  }

  companion object CREATOR : Parcelable.Creator<CountryCode> {
    override fun createFromParcel(parcel: Parcel): CountryCode {
      return CountryCode(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<CountryCode?> {
      return arrayOfNulls(size)
    }
  }
}
