/*
 * Bundles a LatLng list, three show flags and a rotation into one value.
 */
package app.backup

import com.baidu.mapapi.model.LatLng

data class TrackState(
    val points: List<LatLng>,
    val showStart: Boolean,
    val showEnd: Boolean,
    val showCurrent: Boolean,
    val rotation: Float
)
