package app.model

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng

/** The last fix, kept in the settings store ("loc") across starts. */
data class CachedLocation(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val radius: Float,
    val timeStamp: Long,
) : Parcelable {
    /** The fix's position. */
    val latLng: LatLng get() = LatLng(latitude, longitude)

    /** The same as [latLng] (MapRepository's name). */
    val position: LatLng get() = latLng

    /** The same as [timeStamp]. */
    val timestamp: Long get() = timeStamp

    /** The same as [latLng] (MapCameraUpdater\'s name). */
    val location: LatLng get() = latLng

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeDouble(altitude)
        dest.writeFloat(radius)
        dest.writeLong(timeStamp)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CachedLocation> {
            override fun createFromParcel(source: Parcel) = CachedLocation(
                source.readDouble(), source.readDouble(), source.readDouble(), source.readFloat(), source.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<CachedLocation>(size)
        }
    }
}
