package app.map.track

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui3.ComposeHelper
import app.util2.CommonUtils
import com.iq.zujimap.ui.act.anim.RoadMapActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The route map page's save ("保存路线图"): before Android 10 without the storage permission the
 * request is shown ([setRequested] true); else the image ([layout]) is drawn and saved to the gallery.
 */
class ActionHandlerLambda(
    private val context: Context,
    private val setRequested: Any?,
    private val scope: CoroutineScope,
    private val layout: LinearLayout,
    private val activity: RoadMapActivity,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            (setRequested as (Any?) -> Unit)(true)
            return
        }
        val bitmap = Bitmap.createBitmap(layout.width.coerceAtLeast(1), layout.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        layout.draw(Canvas(bitmap))
        scope.launch {
            val uri = withContext(Dispatchers.IO) { ComposeHelper.saveBitmapToGallery(bitmap, activity, "route_map") }
            CommonUtils.showShortText(if (uri != null) "路线图已保存到相册" else "保存失败")
        }
    }
}
