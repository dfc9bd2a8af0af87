/*
 * Moves the map camera so the whole track's bounds are in view, with the same pixel padding on all
 * four sides.
 */
package app.footprint2

import app.feedback.CacheManager
import app.map.overlay.MapController2
import app.motion.MotionTrackInfo

/**
 * 设置地图边界以包含完整轨迹
 */
internal fun BoundsFitCoroutine(
    mapController: MapController2,
    data: MotionTrackInfo,
    padding: Int
) {
    mapController.setMapStatus(
        CacheManager.newLatLngBounds(
            data.bounds,
            padding,
            padding,
            padding,
            padding
        )
    )
}
