/*
 * Holds a map marker's position, drag state and marker object in Compose state, so a composable
 * that reads them recomposes when they change. Only the position is kept when saving:
 * writeToParcel writes just the LatLng, and the Saver restores from just the LatLng, which gives
 * an instance with drag state END and no marker.
 */
package com.iq.map.baidu

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.map.Marker
import com.iq.map.baidu.DragState
import app.map.overlay.MarkerStateCreator

class MarkerState(position: LatLng): Parcelable {

    private val position = mutableStateOf(position)

    val dragState = mutableStateOf(DragState.END)

    private val content = mutableStateOf<Marker?>(null)

    fun getPosition(): LatLng = position.value

    fun setPosition(latLng: LatLng) {
        position.value = latLng
    }

    // Leaves the state untouched when both the current and the new marker are null.
    fun setContent(marker: Marker?) {
        content.apply {
            if (value != null || marker != null)
                value = marker
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the LatLng goes into the parcel, so the CREATOR has to read back exactly what LatLng
     * writes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        getPosition().writeToParcel(dest, flags)
    }
    companion object {
        val SAVER: Saver<MarkerState, LatLng> = Saver({
            it.getPosition()
        }, {
            MarkerState(it)
        })

        @JvmField
        val CREATOR: Parcelable.Creator<MarkerState> = MarkerStateCreator()
    }
}
