/*
 * Rebuilds a PointList from a parcel laid out by PointList.writeToParcel: a count, then a latitude
 * and a longitude for each point. A count of zero or less gives an empty list.
 */
package app.crash

import android.os.Parcel
import android.os.Parcelable
import com.baidu.mapapi.model.LatLng

class LatLngListCreator : Parcelable.Creator<PointList> {
    override fun createFromParcel(parcel: Parcel): PointList =
        parcel.readInt().let { size ->
            if (size > 0) ArrayList<LatLng>(size).apply {
                repeat(size) {
                    add(LatLng(parcel.readDouble(), parcel.readDouble()))
                }
            } else emptyList()
        }.let(::PointList)

    override fun newArray(size: Int): Array<out PointList?> = arrayOfNulls(size)
}
