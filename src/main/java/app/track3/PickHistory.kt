/*
 * Carries a single Long range across Parcel boundaries through a standard CREATOR.
 */
package app.track3

import android.os.Parcel
import android.os.Parcelable

data class PickHistory(
    val range: Long
) : ParcelableBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(range)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickHistory> = object : Parcelable.Creator<PickHistory> {
            // This must read exactly what writeToParcel wrote: one Long, in the same order.
            override fun createFromParcel(parcel: Parcel): PickHistory = PickHistory(parcel.readLong())

            override fun newArray(size: Int): Array<PickHistory?> = arrayOfNulls(size)
        }
    }
}
