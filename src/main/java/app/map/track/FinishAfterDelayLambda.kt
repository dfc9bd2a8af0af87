/*
 * Suspends for 500 ms, then finishes the activity; if the coroutine is cancelled during the delay,
 * finish is skipped.
 */
package app.map.track

import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.delay

/**
 * 延迟 500 毫秒后关闭页面。
 */
class FinishAfterDelayLambda(
    private val activity: AnimVideoActivity
) {

    suspend operator fun invoke() {
        delay(500L)
        activity.finish()
    }
}
