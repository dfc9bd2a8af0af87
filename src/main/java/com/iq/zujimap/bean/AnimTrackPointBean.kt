package com.iq.zujimap.bean

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState
import java.util.UUID

/**
 * One place of an animated track (the animation editor): its name, its position on the map, the
 * icon of the vehicle that leaves it, its place in the list (index, and whether it is the last),
 * a remark shown at it and the 3D model (vehicle) it travels with. A new bean has no position: it
 * is an empty slot the editor fills (a track always shows at least a start and an end slot).
 * The marker bitmap is drawn for the bean and is not parcelled.
 */
data class AnimTrackPointBean(
    var name: String = "",
    val positionState: MarkerState = MarkerState(NO_POSITION),
    var icon: Int = 0,
    var index: Int = 0,
    var last: Boolean = false,
    var remark: String = "",
    var model: String = "",
    val uuid: String = UUID.randomUUID().toString(),
    var bitmap: BitmapDescriptor? = null,
) : Parcelable {

    /** No position has been set. */
    val isEmpty: Boolean
        get() = positionState.getPosition() == NO_POSITION

    /** The key of the marker drawn for the bean: what its picture depends on. */
    val key: String
        get() = "$index-$last-$icon"

    /** A copy at another place of the list ([id] its index), its last flag given. */
    fun copy(id: Int, isLast: Boolean): AnimTrackPointBean = copy(index = id, last = isLast)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        positionState.writeToParcel(dest, flags)
        dest.writeInt(icon)
        dest.writeInt(index)
        dest.writeInt(if (last) 1 else 0)
        dest.writeString(remark)
        dest.writeString(model)
        dest.writeString(uuid)
    }

    companion object {
        /** The position of an empty bean. */
        @JvmField
        val NO_POSITION = LatLng(0.0, 0.0)

        @JvmField
        val CREATOR: Parcelable.Creator<AnimTrackPointBean> = object : Parcelable.Creator<AnimTrackPointBean> {
            override fun createFromParcel(source: Parcel): AnimTrackPointBean = AnimTrackPointBean(
                source.readString().orEmpty(),
                MarkerState.CREATOR.createFromParcel(source),
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString() ?: UUID.randomUUID().toString(),
            )

            override fun newArray(size: Int): Array<AnimTrackPointBean?> = arrayOfNulls(size)
        }
    }
}
