/*
 * Holds six statistics, three Int counts and three Float percentages, each defaulting to zero.
 * Moshi's generated adapter reads them from JSON keys that differ from the property names, and the
 * class travels between Android components as a Parcelable through a shared creator.
 */
package com.iq.zujimap.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import creators.BeanParcelCreator

@JsonClass(generateAdapter = true)
data class LightStatisticBean(
    @Json(name = "countryCount")
    val countries: Int = 0,
    @Json(name = "provinceCount")
    val provinces: Int = 0,
    @Json(name = "cityCount")
    val cities: Int = 0,
    @Json(name = "cityCountDefeatUserPercent")
    val surpassUserPercent: Float = 0f,
    @Json(name = "chinaCityCountCoverPercent")
    val chinaCityPercent: Float = 0f,
    @Json(name = "cityCountCoverPercent")
    val globalCityPercent: Float = 0f,
) : Parcelable {

    /**
     * Writes the three counts, then the three percentages, in declaration order. Whatever reads
     * the Parcel must take them back in the same order and types, or values shift between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countries)
        parcel.writeInt(provinces)
        parcel.writeInt(cities)
        parcel.writeFloat(surpassUserPercent)
        parcel.writeFloat(chinaCityPercent)
        parcel.writeFloat(globalCityPercent)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; 12 selects this bean type.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<LightStatisticBean> =
            BeanParcelCreator(12) as Parcelable.Creator<LightStatisticBean>
    }
}
