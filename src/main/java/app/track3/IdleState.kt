/*
 * A singleton config state printed as "Idle". Equality is by type, so every IdleState equals it,
 * and the fixed hash stays consistent with that equality.
 */
package app.track3

import android.os.Parcel
import android.os.Parcelable

object IdleState : BaseConfig() {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is IdleState
    }

    override fun hashCode(): Int = 1421446023

    override fun toString(): String = "Idle"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The object carries no fields, so only a single int is written; CREATOR handles reading
        // it back.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<*> = ParcelableCreatorFactory(3)
}
