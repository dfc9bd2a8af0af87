package app.dispatch2

import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

/**
 * A map camera status as the app passes it around: rotation, target, overlook (tilt), zoom level
 * and the target's screen point; a status read from the map also carries the visible bounds. It
 * parcels in the layout of the map SDK's MapStatus.
 */
data class MapEventDispatcher @JvmOverloads constructor(
    @JvmField val rotate: Float,
    @JvmField val target: LatLng?,
    @JvmField val overlook: Float,
    @JvmField val zoom: Float,
    @JvmField val targetScreen: Point?,
    @JvmField val bound: LatLngBounds? = null
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readFloat(),
        source.readParcelable(LatLng::class.java.classLoader),
        source.readFloat(),
        source.readFloat(),
        source.readParcelable(Point::class.java.classLoader)
    )

    /** The map SDK's status for this one. */
    fun toMapStatus(): MapStatus = MapStatus(rotate, target, overlook, zoom, targetScreen)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(rotate)
        dest.writeParcelable(target, flags)
        dest.writeFloat(overlook)
        dest.writeFloat(zoom)
        dest.writeParcelable(targetScreen, flags)
    }

    companion object {
        /** The status a map reports, bounds included. */
        @JvmStatic
        fun of(status: MapStatus): MapEventDispatcher =
            MapEventDispatcher(status.rotate, status.target, status.overlook, status.zoom, status.targetScreen, status.bound)

        @JvmField
        val CREATOR: Parcelable.Creator<MapEventDispatcher> = object : Parcelable.Creator<MapEventDispatcher> {
            override fun createFromParcel(source: Parcel) = MapEventDispatcher(source)
            override fun newArray(size: Int) = arrayOfNulls<MapEventDispatcher>(size)
        }
    }
}
