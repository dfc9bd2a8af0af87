/*
 * Parcelable description of an entity: English and Chinese names plus two Int values for the icon
 * and the cover image.
 */
package app.bean

import android.os.Parcel
import android.os.Parcelable
import app.map.handlers.ParcelableFactory

data class ModelBean(
    val name: String,                 // 实体的名字
    val nameZh: String,               // 实体的名字
    val icon: Int,                    // 实体的图标
    val cover: Int,                   // 实体的背景图
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParcelableFactory(12)
    }

    override fun describeContents() = 0

    /**
     * Two strings are written first, then two ints. A reader that swaps the order would read the
     * wrong types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(nameZh)
        writeInt(icon)
        writeInt(cover)
    }
}
