/*
 * Moves the camera to the whole track. If the load state is still STYLE_DANGER after 200 ms, it
 * switches the state to STYLE_MUTED while holding the view model's lock. After 300 ms more it
 * posts a StateResetTask that starts the animation.
 */
package app.footprint2

import app.display.DisplayUtil
import app.feedback.CacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun playbackStateCoroutine(controller2: MotionMapViewModel) {
    withContext(Dispatchers.Main) {
        val padding = DisplayUtil.dpToPx(20)
        controller2.mapController.moveTo(
            CacheManager.newLatLngBounds(
                controller2.bounds, padding, padding, padding, padding
            )
        )
    }
    delay(200)
    if(controller2.loadState.value!=SportAction.STYLE_DANGER){
        return@playbackStateCoroutine
    }
    val lock = controller2.animationEnabled
    lock.lock()
    try {
        controller2.loadState.value = SportAction.STYLE_MUTED
    }finally {
        lock.unlock()
    }

    //延迟后启动动画
    delay(300)
    // Id 1 makes the task act only if the state is still STYLE_MUTED.
    controller2.handler.post(
        StateResetTask(
            controller2,1
        )
    )
}
