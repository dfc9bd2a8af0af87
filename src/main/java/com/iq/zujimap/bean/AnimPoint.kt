/*
 * A map point with coordinates and text fields that Moshi maps from JSON and Android passes in a
 * Parcel. writeToParcel writes lat, lng, model, name and remark in that order, and the CREATOR
 * must read them back in the same order.
 */
package com.iq.zujimap.bean

import android.os.Parcel
import android.os.Parcelable

import app.map.handlers.ParcelableFactory

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnimPoint(
    val lat: Double = Double.MIN_VALUE,
    val lng: Double = Double.MIN_VALUE,
    val model: String = "",
    val name: String = "",
    val remark: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(lat)
        dest.writeDouble(lng)
        dest.writeString(model)
        dest.writeString(name)
        dest.writeString(remark)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnimPoint> = ParcelableFactory(6) as Parcelable.Creator<AnimPoint>
    }

}
