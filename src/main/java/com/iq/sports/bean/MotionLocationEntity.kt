/*
 * Holds one location sample and serialises it two ways: field by field into a Parcel, and through
 * a Moshi adapter where only lat, lng, offsetTime as timestamp and alt as altitude appear, while
 * id, uuid, time and acc stay out of JSON.
 */
package com.iq.sports.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import parcel.ParcelableCreator
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class MotionLocationEntity(
        @Json(ignore = true) var id: Long = 0,
        /** 对应的运动 uuid */
        @Json(ignore = true) var uuid: String = "",
        var lat: Double = .0,
        var lng: Double = .0,
        @Json(name = "timestamp") var offsetTime: Int = 0,
        @Json(name = "altitude") var alt: Double? = null,
        @Json(ignore = true) val time: Long = 0,
        @Json(ignore = true) val acc: Float = 0f,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MotionLocationEntity> = ParcelableCreator(18)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(uuid)
            writeDouble(lat)
            writeDouble(lng)
            writeInt(offsetTime)

            // alt is preceded by an int flag, 0 for null or 1 followed by the double, so the
            // reading side must check that flag and keep this exact field order.
            val altitude = alt
            if (altitude == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(altitude)
            }

            writeLong(time)
            writeFloat(acc)
        }
    }
}
