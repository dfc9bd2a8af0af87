package app.map.track

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.LinearLayout
import app.ui3.ComposeHelper
import app.util2.CommonUtils
import com.iq.zujimap.ui.act.anim.RoadMapActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The route map picture saved ("保存路线图", launched on the IO dispatcher by DeferredAction kind 1): the picture's
 * view drawn into a bitmap and put in the gallery; [continuation] is the one a launch hands a new body (unused).
 */
class RoadMapImageJob(
    private val content: LinearLayout,
    private val activity: RoadMapActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = Bitmap.createBitmap(content.width.coerceAtLeast(1), content.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        val uri = ComposeHelper.saveBitmapToGallery(bitmap, activity, "route_map")
        CommonUtils.showShortText(if (uri != null) "路线图已保存到相册" else "保存失败")
    }
}
