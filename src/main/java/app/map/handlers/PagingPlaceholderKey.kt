/*
 * Parcelable wrapper for one Int index: writeToParcel writes only that Int, and CREATOR reads it
 * back through ParcelableFactory with type 0.
 */
package app.map.handlers

import android.os.Parcel
import android.os.Parcelable

data class PagingPlaceholderKey(val index: Int): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(index)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PagingPlaceholderKey> = ParcelableFactory(0) as Parcelable.Creator<PagingPlaceholderKey>
    }
}
