/*
 * A parcelable list of map points, written as the count followed by a latitude and a longitude per
 * point, and read back by LatLngListCreator.
 */
package app.crash

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng

class PointList(val points: List<LatLng?>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(points.size)
        if (points.isNotEmpty()) {
            points.forEach {
                // Entries must not be null, because the non-null assertion throws
                // NullPointerException.
                dest.writeDouble(it!!.latitude)
                dest.writeDouble(it.longitude)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PointList> = LatLngListCreator()
    }
}
