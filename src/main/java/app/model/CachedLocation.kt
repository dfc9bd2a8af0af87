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
    /** Where it is. */
    val location: LatLng get() = LatLng(latitude, longitude)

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
