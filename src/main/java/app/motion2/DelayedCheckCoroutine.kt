/*
 * Reads the view model only after the 1200 ms suspension, not at call time.
 */
package app.motion2

import kotlinx.coroutines.delay

/**
 * 延迟后检查：时长和数值都达到阈值时发送重置事件，否则回调 true
 */
suspend fun delayedCheck(
    mapState: MotionViewModel,
    callback: (Boolean) -> Unit
) {
    delay(1200)
    // toInt truncates, so a distance of 99.9 fails the check.
    if (mapState.elapsedMillis >= 60000 && mapState.distance.value.toInt() >= 100) {
        mapState.onIntent(MapReset.EVENT_RESET)
    } else {
        callback(true)
    }
}
