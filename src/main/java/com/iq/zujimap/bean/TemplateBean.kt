/*
 * Template data that Moshi reads from JSON and that Android can pass in a Parcel. writeToParcel
 * and CREATOR must handle the fields in the same order.
 */
package com.iq.zujimap.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateBean(
    val id: Int = 0,
    val cover: String = "",
    val title: String = "",
    val url: String = "",
    val width: Int = 0,
    val height: Int = 0,
    val playCount: Int = 0,
    val points: List<AnimPoint> = emptyList()
) : Parcelable {
    /**
     * Nothing special such as a file descriptor is written, so this returns 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(cover)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(playCount)
        // The list length goes before the points so createFromParcel knows how many AnimPoint
        // records to read back.
        parcel.writeInt(points.size)
        for (point in points) point.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateBean> = object : Parcelable.Creator<TemplateBean> {
            // Reads fields in exactly the order writeToParcel wrote them; a null string from the
            // parcel becomes empty rather than failing.
            override fun createFromParcel(parcel: Parcel): TemplateBean = TemplateBean(
                id = parcel.readInt(),
                cover = parcel.readString().orEmpty(),
                title = parcel.readString().orEmpty(),
                url = parcel.readString().orEmpty(),
                width = parcel.readInt(),
                height = parcel.readInt(),
                playCount = parcel.readInt(),
                points = List(parcel.readInt()) { AnimPoint.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int): Array<TemplateBean?> = arrayOfNulls(size)
        }
    }
}
