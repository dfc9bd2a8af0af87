/*
 * Rebuilds a MarkerState from a parcel that holds a LatLng at its current read position, and
 * allocates null-filled arrays for Parcelable.
 */
package app.map.overlay

import android.os.Parcel
import android.os.Parcelable

import com.baidu.mapapi.model.LatLng
import com.iq.map.baidu.MarkerState

class MarkerStateCreator : Parcelable.Creator<MarkerState> {
    override fun createFromParcel(parcel: Parcel): MarkerState {
        return MarkerState(LatLng.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<MarkerState?> {
        return arrayOfNulls(size)
    }
}
