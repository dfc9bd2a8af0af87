/*
 * Animates the map camera over 900 ms so the view model's bounds fit the view, with 20 dp padding
 * on every side.
 */
package app.footprint2

import app.display.DisplayUtil
import app.feedback.CacheManager

fun AnimateFitCoroutine(controller1: MotionMapViewModel) {
    val padding = DisplayUtil.dpToPx(20)
    (controller1.mapController.animate(
        CacheManager.newLatLngBounds(
            controller1.bounds, padding, padding, padding, padding
        ), 900
    ))
}
