/*
 * Parcelable time range stored as two millisecond longs.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable
import app.map.handlers.ParcelableFactory

data class ImportTrackBean(
    val fromMs: Long,                 // 起点-毫秒
    val toMs: Long,                   // 终点-毫秒
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableFactory(9)
    }

    override fun describeContents() = 0

    /**
     * fromMs is written before toMs, so the CREATOR must read the two longs back in that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(fromMs)
        writeLong(toMs)
    }
}
