/*
 * Parcelable bean holding an id, a name and a list of strings.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable
import app.map.handlers.ParcelableFactory

data class MapLightBean(
    val id: Int,
    val name: String,
    val list: List<String>,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableFactory(10)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        // The whole list is written as a string list after the id and name, in that order.
        writeStringList(list)
    }
}
