/*
 * A parcelable state that holds a pick type and a date. As a data class, its equality compares
 * both fields.
 */
package app.track3

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

data class PickDateState(
    val type: Int,
    val date: LocalDate,
) : BaseConfig() {
    override fun describeContents(): Int = 0

    override fun toString(): String = "PickDate(type=$type, date=$date)"

    override fun writeToParcel(
        p0: Parcel,
        p1: Int,
    ) {
        p0.writeInt(type)
        // The date is written as Serializable after the int type, so any reader must take the two
        // values in that order.
        p0.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = ParcelableCreatorFactory(4)
    }
}
