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
     * calories, steps or top speed). A record not yet on the server gets its cover, a picture of its map fitted to
     * its route, and is sent up with it (LoadIfIdleSuspend, CoverBitmapTask). The play button opens its
     * route's playback. Delete asks first, then deletes it here and on the server, hands the record to
     * [onDeleted] and closes the page. Share and playback are handed the view model (its record and map type).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun MotionScreen(viewModel: MotionTrackViewModel, onDeleted: (Any?) -> Any?, onBack: () -> Any?, onShare: (Any?) -> Any?, onPlayback: (Any?) -> Any?) {
        val motionState = viewModel.motionState.collectAsState()
        val motion by motionState
        val confirmDeleteState = remember { mutableStateOf(false) }
        var confirmDelete by confirmDeleteState
        var pickMapType by remember { mutableStateOf(false) }
        // The page (app.database.migration.AppUtils.TrackDetailContent) with its top bar's actions
        val back = remember(onBack) { eb.a_2 { onBack() } }
        val actions = remember(viewModel, onShare, onPlayback) {
            DetailActions(viewModel, { pickMapType = true }, onShare, onPlayback, { confirmDelete = true })
        }
        app.database.migration.AppUtils.TrackDetailContent(viewModel, back, actions, V.o_2.wrap(currentComposer), 0)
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

    /**
     * The page of a sport record (app.database.migration.AppUtils.TrackDetailContent): the top bar (the sport's name,
     * back: [onBack], then [actions] in its action row), its route on the map and its card.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    internal fun DetailBody(viewModel: MotionTrackViewModel, onBack: eb.a_2, actions: eb.e_2) {
        val motionState = viewModel.motionState.collectAsState()
        val motion by motionState
        val track by viewModel.trackInfo.collectAsState()
        // The record's map: moved by camera, pictured by snapshots (its cover)
        val camera = remember { app.map.overlay.MapController2(com.baidu.mapapi.map.MapStatus(0f, app.map.overlay.MapDefaults.BEIJING_CENTER, 0f, 12f, null)) }
        val snapshots = remember { app.holder.BlockHolder() }
        var mapLoaded by remember { mutableStateOf(false) }
        // The cover effect (LoadIfIdleSuspend), once the map has loaded: a record not yet sent up gets its cover pictured
        // from its map, then is sent
        val coverMotion = remember { mutableStateOf(motion) }.apply { value = motion }
        val coverTrack = remember { mutableStateOf(track) }.apply { value = track }
        val padding = with(androidx.compose.ui.platform.LocalDensity.current) { 20.dp.roundToPx() }
        LaunchedEffect(motion.uuid, motion.synced, track.isEmpty, mapLoaded) {
            if (motion.uuid.isNotEmpty() && mapLoaded) {
                (app.motion.LoadIfIdleSuspend(null, V.X_2.wrap(coverMotion), V.X_2.wrap(coverTrack),
                    app.motion.RouteCoverLoader(camera, snapshots, padding), viewModel) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
            }
        }
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(Motion.MOTIONS.firstOrNull { it.type == motion.type }?.label ?: "运动详情") },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
                actions = { actions.invoke(this, currentComposer, 0) },
            )
            MapSurface(h0.p_2.wrap(Modifier.fillMaxWidth().height(280.dp)), viewModel, camera, snapshots, { mapLoaded = true },
                V.o_2.wrap(currentComposer), 0)
            // The record's card (app.area.MotionCardContent): distance, date and sport, the speed legend, pace or speed, time, kcal or steps
            if (motion.uuid.isNotEmpty()) MotionCardContent(motion.type, motionState).invoke(currentComposer, 0)
        }
    }

    /** The share card of a sport record (route sport_share), as the route table calls it: app.database.migration.AppUtils.StatusCard. */
    @Composable
    fun StatusCard(nav: NavController, avatar: String, name: String, motionDate: Long, viewModel: app.footprint2.MotionViewModel) =
        app.database.migration.AppUtils.StatusCard(v3.m_2.wrap(nav), avatar, name, motionDate, viewModel, V.o_2.wrap(currentComposer), 0)

    /**
     * A record's map (screens.AppUtils.MapSurface; its restart is DelegatingComposable 0): the record's route
     * ([viewModel]'s track) on its map (motionmap.MotionAMap, the record map the share card draws too), in its speed
     * colours when it has them, else the one colour, its start and end marked, on the chosen map type; moved by
     * [camera], pictured by [snapshots]; [onLoaded] runs once the map has loaded.
     */
    @JvmStatic
    fun MapSurface(modifier: h0.p_2, viewModel: MotionTrackViewModel, camera: app.map.overlay.MapController2, snapshots: app.holder.BlockHolder,
                   onLoaded: Function0<*>, composer: V.o_2, changed: Int) =
        app.captions.hosted(composer, -1093511046, { app.motion.DelegatingComposable(modifier, viewModel, camera, snapshots, onLoaded, changed) }) {
            val track by viewModel.trackInfo.collectAsState()
            motionmap.MotionAMap(h0.p_2.un(modifier) ?: Modifier, track.takeUnless { it.isEmpty }, camera, viewModel.trackType.value ?: OverlayType.NORMAL, snapshots) { onLoaded() }
        }

    /** The marker node of [marker] among a map's overlay nodes (the map's drag start, PlatformDelegate), or null. */
    @JvmStatic
    fun findEntryByKey(overlays: List<app.map.overlay.DriveMode>, marker: Any?): app.map.overlay.MarkerHandle? =
        overlays.firstOrNull { it is app.map.overlay.MarkerHandle && it.marker === marker } as app.map.overlay.MarkerHandle?

    /**
     * The map icon button that track3/DispatchAction 0 restarts (the composable has no source; its restart lambda
     * hands it the same drawable, description and click as the toolbar's): drawn as the toolbar's button.
     */
    @JvmStatic
    fun MapIconButton(iconRes: Int, description: String, onClick: Function0<*>, composer: V.Composer, changed: Int) {
        composer.a0(1360458471)
        stubs.bind.Cmp.run(composer, 0) { app.ui3.ComposeHelper.MapIconButtonBody(iconRes, description, onClick) }
        composer.t()?.d = app.track3.DispatchAction(iconRes, description, onClick as? eb.Function0 ?: eb.Function0 { onClick() }, changed, 0)
    }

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

/** The sport record page's top bar actions (TrackDetailContent's actions): map type, playback, share, delete. */
private class DetailActions(
    private val viewModel: MotionTrackViewModel,
    private val pickMapType: () -> Unit,
    private val onShare: (Any?) -> Any?,
    private val onPlayback: (Any?) -> Any?,
    private val confirmDelete: () -> Unit,
) : eb.e_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        stubs.bind.Cmp.run(p2, 0) {
            IconButton(onClick = { pickMapType() }) { Icon(painterResource(R.drawable.ic_switch_map), contentDescription = "切换地图") }
            IconButton(onClick = { onPlayback(viewModel) }) { Icon(Icons.Filled.PlayArrow, contentDescription = "轨迹播放") }
            IconButton(onClick = { onShare(viewModel) }) { Icon(Icons.Filled.Share, contentDescription = "分享") }
            IconButton(onClick = { confirmDelete() }) { Icon(Icons.Filled.Delete, contentDescription = "删除") }
        }
        return Pa.p_2.a
    }
}
