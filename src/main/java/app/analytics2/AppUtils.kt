package app.analytics2

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.iq.zujimap.R
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.navigation.NavController
import app.footprint2.RecordCardContent
import app.footprint2.ShareCallback
import app.footprint2.MotionShareScreen
import app.footprint2.ShareImageCoroutine
import app.footprint2.ShareImageSaver
import app.motion.MotionTrackInfo
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.display.DateUtils
import app.area.MotionCardContent
import app.motion.CoverResult
import androidx.compose.runtime.currentComposer
import app.motion.MotionTrackViewModel
import app.motion.SwitchMapType
import app.map.overlay.OverlayType
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import java.time.Instant
import java.time.format.DateTimeFormatter
import motion.Motion
import theme.NumberTextStyle

/** The sport screens' composables that the route table names on AppUtils. */
object AppUtils {

    /**
     * A sport record (route sport_detail): its route on the map in its speed colours (running) or
     * the sport's one colour, and its card (app.area.MotionCardContent: distance, date, pace or speed, time,
     * calories, steps or top speed). A record not yet on the server is sent up
     * (CoverResult with no picture: saveMotion sends it without a cover). The play button opens its
     * route's playback. Delete asks first, then deletes it here and on the server, hands the record to
     * [onDeleted] and closes the page. Share and playback are handed the view model (its record and map type).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MotionScreen(viewModel: MotionTrackViewModel, onDeleted: (Any?) -> Any?, onBack: () -> Any?, onShare: (Any?) -> Any?, onPlayback: (Any?) -> Any?) {
        val motionState = viewModel.motionState.collectAsState()
        val motion by motionState
        val track by viewModel.trackInfo.collectAsState()
        val confirmDeleteState = remember { mutableStateOf(false) }
        var confirmDelete by confirmDeleteState
        var pickMapType by remember { mutableStateOf(false) }
        LaunchedEffect(motion.uuid, motion.synced) {
            if (motion.uuid.isNotEmpty() && !motion.synced) viewModel.onEvent(CoverResult(null))
        }

        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(Motion.MOTIONS.firstOrNull { it.type == motion.type }?.label ?: "运动详情") },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
                actions = {
                    IconButton(onClick = { pickMapType = true }) { Icon(painterResource(R.drawable.ic_switch_map), contentDescription = "切换地图") }
                    IconButton(onClick = { onPlayback(viewModel) }) { Icon(Icons.Filled.PlayArrow, contentDescription = "轨迹播放") }
                    IconButton(onClick = { onShare(viewModel) }) { Icon(Icons.Filled.Share, contentDescription = "分享") }
                    IconButton(onClick = { confirmDelete = true }) { Icon(Icons.Filled.Delete, contentDescription = "删除") }
                },
            )
            RouteMap(track, Modifier.fillMaxWidth().height(280.dp), viewModel.trackType.value)
            // The record's card (app.area.MotionCardContent): distance, date and sport, the speed legend, pace or speed, time, kcal or steps
            if (motion.uuid.isNotEmpty()) MotionCardContent(motion.type, motionState).invoke(currentComposer, 0)
        }
        if (pickMapType) {
            app.widget.ModeSelectors.ModeSelector(viewModel.trackType.value ?: OverlayType.NORMAL, { pickMapType = false },
                { it: Any? -> viewModel.onEvent(SwitchMapType(it as OverlayType)) }, V.o_2.wrap(currentComposer), 0)
        }
        if (confirmDelete) {
            AlertDialog(
                onDismissRequest = { confirmDelete = false },
                text = { Text("确定删除这条运动记录吗？") },
                confirmButton = {
                    // StepAction 13: the record deleted, the dialog closed, the page left; the record handed to onDeleted
                    TextButton(onClick = { onDeleted(motion); app.backup.StepAction(13, viewModel, onBack, V.X_2(confirmDeleteState))() }) { Text("删除") }
                },
                dismissButton = { TextButton(onClick = { confirmDelete = false }) { Text("取消") } },
            )
        }
    }

    /** The share card of a sport record (route sport_share), as the route table calls it: app.database.migration.AppUtils.StatusCard. */
    @Composable
    fun StatusCard(nav: NavController, avatar: String, name: String, motionDate: Long, viewModel: app.footprint2.MotionViewModel) =
        app.database.migration.AppUtils.StatusCard(v3.m_2.wrap(nav), avatar, name, motionDate, viewModel, V.o_2.wrap(currentComposer), 0)

    /**
     * A record's route on its map (motionmap.MotionAMap, the record map the share card draws too): speed colours when
     * it has them, else the one colour; its start and end marked; on the chosen map [type].
     */
    @Composable
    private fun RouteMap(track: MotionTrackInfo, modifier: Modifier, type: OverlayType? = null) {
        val camera = remember { app.map.overlay.MapController2(com.baidu.mapapi.map.MapStatus(0f, app.map.overlay.MapDefaults.BEIJING_CENTER, 0f, 12f, null)) }
        val snapshots = remember { app.holder.BlockHolder() }
        motionmap.MotionAMap(modifier, track, camera, type ?: OverlayType.NORMAL, snapshots)
    }

    /** The marker node of [marker] among a map's overlay nodes (the map's drag start, PlatformDelegate), or null. */
    @JvmStatic
    fun findEntryByKey(overlays: List<app.map.overlay.DriveMode>, marker: Any?): app.map.overlay.MarkerHandle? =
        overlays.firstOrNull { it is app.map.overlay.MarkerHandle && it.marker === marker } as app.map.overlay.MarkerHandle?

    /**
     * The map panel that only its restart lambda (app.backup.SwitchingLambda) names, and no source holds: the Baidu map
     * (BaiduMapHost) moved by [camera], with [content] composed over it (the markers and lines it emits go on the map).
     * [state] is a state whose use no call shows: it is handed on to the restart lambda only.
     */
    @JvmStatic
    fun MapStatusPanel(modifier: ui.Modifier2?, camera: app.map.overlay.MapController2, state: V.ComposerState?, content: Function2<*, *, *>,
                       composer: V.Composer, changed: Int) {
        val c = V.o_2.wrap(composer)
        c.a0(-1862403471)
        stubs.bind.Cmp.run(c, changed) {
            @Suppress("UNCHECKED_CAST")
            com.iq.map.baidu.BaiduMapHost(modifier ?: Modifier, camera) {
                (content as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
        c.t()?.d = app.backup.SwitchingLambda(modifier, camera, state, content, changed, 0)
    }
}
