/*
 * A parcelable action that carries a single CollectEntity. It writes only that entity, and CREATOR
 * reads it back through ParcelableCreatorFactory with flag 0.
 */
package app.track3

import android.os.Parcel
import android.os.Parcelable
import app.entity.CollectEntity

data class CollectAction(val entity: CollectEntity) : ParcelableBase(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelableCreatorFactory(0)
    }

    override fun toString(): String = "Collect(entity=$entity)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(entity, flags)
    }

    override fun describeContents(): Int = 0
}
