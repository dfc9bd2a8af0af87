/*
 * Rebuilds MapConfig from a Parcel by reading the fields in exactly the order writeToParcel writes
 * them, so a change on one side needs the same change on the other.
 */
package app.backup

import android.os.Parcel
import android.os.Parcelable

internal class MapConfigCreator : Parcelable.Creator<MapConfig> {
    /**
     * photo travels as an int, and any nonzero value reads back as true.
     */
    override fun createFromParcel(parcel: Parcel): MapConfig {
        return MapConfig(
            type = parcel.readInt(),
            photo = parcel.readInt() != 0,
            lineWidth = parcel.readInt(),
            lineHue = parcel.readFloat(),
            pointSize = parcel.readInt(),
            pointHue = parcel.readFloat(),
        )
    }

    override fun newArray(size: Int): Array<MapConfig?> {
        return arrayOfNulls(size)
    }
}
