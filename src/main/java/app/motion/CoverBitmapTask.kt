/*
 * Builds the record's cover picture from the route bounds and reports it to the view model as a
 * CoverResult. run chooses one of three paths from the record state. A synced record only runs the
 * generator without asking for a picture. A record that already has a cover does the same and then
 * reports a null bitmap. Any other record waits 200 ms, asks for a picture and center-crops it to
 * a square.
 */
package app.motion

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.util2.CommonUtils
import com.baidu.mapapi.model.LatLngBounds
import com.iq.sports.bean.MotionEntity
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class CoverBitmapTask(
    private val generator: suspend (LatLngBounds, Boolean) -> Bitmap?,
    private val callback: MotionTrackViewModel,
    private val motionState: MutableState<MotionEntity>,
    private val boundsState: MutableState<MotionTrackInfo>
) : suspend (Any?) -> Unit {
    /**
     * As the record detail's cover effect (LoadIfIdleSuspend) launches it: no completion yet, the route's state, the
     * record's state, the picture maker (bounds, picture wanted, continuation) and the view model.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(completion: Ta.c_2?, dataState: V.X_2, loadingState: V.X_2, loader: eb.e_2, callback: MotionTrackViewModel) : this(
        { bounds, picture -> suspendCoroutineUninterceptedOrReturn<Bitmap?> { loader.b(bounds, picture, it) } },
        callback, (loadingState as Any) as MutableState<MotionEntity>, (dataState as Any) as MutableState<MotionTrackInfo>,
    )

    /** Launched in a scope: [run]. */
    override suspend fun invoke(scope: Any?) = run()

    suspend fun run() {
        var bitmap: Bitmap? = null
        val motion = motionState.value
        when {
            motion.synced -> {
                generator(boundsState.value.bounds, false)
                // Returning here means no CoverResult is sent for a synced record.
                return
            }
            // 对已有封面的情况兼容
            !motion.cover.isNullOrEmpty() -> generator(boundsState.value.bounds, false)
            else -> {
                delay(200)
                val raw = generator(boundsState.value.bounds, true)
                if (raw == null) {
                    // When generation fails, a short message is shown and the result carries a
                    // null bitmap.
                    CommonUtils.showShortText("运动封面生成失败")
                } else {
                    val w = raw.width
                    val h = raw.height
                    val s = minOf(w, h)
                    // Center crop example: a 1080×1920 picture gives s = 1080 and a cut starting
                    // at (0, 420).
                    bitmap = Bitmap.createBitmap(raw, (w - s) / 2, (h - s) / 2, s, s)
                }
            }
        }
        callback.onEvent(CoverResult(bitmap))
    }
}
