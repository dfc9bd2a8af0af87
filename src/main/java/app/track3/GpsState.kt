/*
 * A singleton config state printed as "GPS". Equality is by type, so every GpsState equals it, and
 * the fixed hash stays consistent with that equality.
 */
package app.track3

import android.os.Parcel
import android.os.Parcelable

object GpsState : BaseConfig() {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is GpsState
    }

    override fun hashCode(): Int = -231244137

    override fun toString(): String = "GPS"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The object carries no fields, so only a single int is written; CREATOR handles reading
        // it back.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelableCreatorFactory(2)
}
