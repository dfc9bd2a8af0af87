package app.footprint2

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.holder.BlockHolder
import app.map.overlay.MapController2
import app.map.overlay.MapDefaults
import app.map.overlay.OverlayType
import app.motion.MotionTrackInfo
import app.util6.AppUtils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.iq.map.baidu.BaiduMapHost
import com.iq.sports.bean.MotionEntity
import com.iq.zujimap.R
import dev.shreyaspatil.capturable.controller.CaptureController
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The share page's (MotionShareScreen) parts that no recovered file holds.

/** The share page's title. */
@Composable
internal fun ShareTitle() = Text("分享运动")

/** The share page's close button: the page closes ([shareContent]). */
@Composable
internal fun BackIcon(shareContent: ShareCallback) = Image(
    painterResource(R.drawable.ic_close), contentDescription = "返回",
    modifier = Modifier.padding(12.dp).size(24.dp).clickable { shareContent.close() },
)

/** The card over the map: the record's figures with the user (RecordCardContent). */
@Composable
internal fun MotionShareCard(color: Color, motion: MotionEntity, motionDate: Long, context: Context, avatar: String, name: String) =
    RecordCardContent(color, motion, motionDate, context, avatar, name)

/** The share map's camera as the page opens: close in on the default place until the route is fitted. */
internal fun MapController2.initCamera(enabled: Boolean) {
    if (enabled) applyStatus(MapStatus(0f, MapDefaults.BEIJING_CENTER, 0f, 15f, null))
}

/**
 * Whether the card's text is light (white on a dark veil): over the satellite or night map on the
 * map tab, and on the dark theme's blank map of the route tab.
 */
internal fun isLightContent(state: MotionViewModel, isDark: Boolean, isMap: Boolean): Boolean =
    if (isMap) state.trackStyle == OverlayType.SATELLITE || state.trackStyle == OverlayType.NIGHT else isDark

/** The card as shared: the map's picture under the card's. */
internal suspend fun captureShareBitmap(controller: CaptureController, snapshotter: BlockHolder): ImageBitmap? {
    val card = controller.captureAsync().await().asAndroidBitmap()
    val map = snapshotter.block()
    val out = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(out)
    if (map != null) canvas.drawBitmap(map, null, Rect(0, 0, card.width, card.height), null)
    canvas.drawBitmap(card, 0f, 0f, null)
    return out.asImageBitmap()
}

/**
 * Saves the card to the gallery (ShareImageSaver), one at a time ([isSaving]); before Android 10 the
 * storage permission is asked for first ([showPermission]).
 */
internal fun saveShareImage(
    motion: MotionEntity,
    context: Context,
    scope: CoroutineScope,
    showPermission: MutableState<Boolean>,
    isSaving: AtomicBoolean,
    captureBitmap: suspend CoroutineScope.() -> ImageBitmap?,
    shareContent: ShareCallback,
) {
    if (Build.VERSION.SDK_INT < 29 && !AppUtils.isPermissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        showPermission.value = true
        return
    }
    scope.launch { ShareImageSaver(isSaving, { s -> captureBitmap(s)?.asAndroidBitmap() }, context, shareContent).invoke(this) }
}

/** Shares the card to WeChat (ShareImageCoroutine), one at a time ([isSaving]). */
internal fun shareToWeChat(
    motion: MotionEntity,
    scope: CoroutineScope,
    isSaving: AtomicBoolean,
    captureBitmap: suspend CoroutineScope.() -> ImageBitmap?,
    context: Context,
    shareContent: ShareCallback,
) {
    scope.launch { ShareImageCoroutine(isSaving, { s -> captureBitmap(s)?.asAndroidBitmap() }, context, shareContent)(this) }
}
