package com.iq.zujimap.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys defeatUserPercent and countCoverPercent differ from their property names. type is
 * never read from or written to JSON, so a parsed instance always has type 0.
 */
@JsonClass(generateAdapter = true)
data class MapStatisticBean(
    @Json(name = "countryCount")
    val countryCount: Int = 0,
    @Json(name = "provinceCount")
    val provinceCount: Int = 0,
    @Json(name = "cityCount")
    val cityCount: Int = 0,
    @Json(name = "defeatUserPercent")
    val surpassUserPercent: Float = 0f,
    @Json(name = "countCoverPercent")
    val coverPercent: Float = 0f,

    @Json(ignore = true)
    val type: Int = 0,
) : Parcelable {

    /** The share of users this one beats, as the statistics card reads it. */
    val beatPercent: Float get() = surpassUserPercent

    /** The share of the region lit, as the statistics card reads it. */
    val litPercent: Float get() = coverPercent

    /** The region the counts are for (1 provinces, 2 countries, else cities), as the statistics card reads it. */
    val regionLevel: Int get() = type

    companion object {
        // Reads the fields back in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<MapStatisticBean> = object : Parcelable.Creator<MapStatisticBean> {
            override fun createFromParcel(parcel: Parcel): MapStatisticBean {
                return MapStatisticBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MapStatisticBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel. Any added field has to be
     * inserted at the same position in both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(countryCount)
        dest.writeInt(provinceCount)
        dest.writeInt(cityCount)
        dest.writeFloat(surpassUserPercent)
        dest.writeFloat(coverPercent)
        dest.writeInt(type)
    }
}
