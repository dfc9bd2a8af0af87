/*
 * Wraps a list of LatLng points as a Parcelable so it can travel in an Intent or Bundle:
 * writeToParcel writes the count and then each point, and CREATOR reads them back in the same
 * order.
 */
package app.media

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng

class PlaceMarker(val list: List<LatLng>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        for (p in list) {
            dest.writeParcelable(p, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlaceMarker> = object : Parcelable.Creator<PlaceMarker> {
            override fun createFromParcel(parcel: Parcel): PlaceMarker {
                val size = parcel.readInt()
                val points = ArrayList<LatLng>(size)
                repeat(size) {
                    // The !! makes a null entry in the parcel throw instead of producing a list
                    // that contains nulls.
                    points.add(parcel.readParcelable<LatLng>(LatLng::class.java.classLoader)!!)
                }
                return PlaceMarker(points)
            }

            override fun newArray(size: Int): Array<PlaceMarker?> = arrayOfNulls(size)
        }
    }
}
