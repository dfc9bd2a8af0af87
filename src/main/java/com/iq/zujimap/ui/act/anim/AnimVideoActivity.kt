package com.iq.zujimap.ui.act.anim

import android.animation.ValueAnimator
import android.content.Intent
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.lifecycleScope
import app.backup.StepAction
import app.map.track.BoundsListener
import app.map.track.KeepScreenOnLambda
import app.map.track.MapTrackViewModel
import app.map.track.PlaybackEventDispatcher
import app.map.track.WatermarkContent
import app.nav.LocalNavController
import app.track2.TrackBase
import app.viewer.ViewTouchBinder
import com.mapbox.maps.MapView
import stubs.bind.Cmp
import app.map.track.MapFeature
import app.map.track.MapRatio
import app.map.track.PlaybackEvent
import app.map.track.RecordingPhase
import app.map.track.requestScreenCapture
import app.map.track.startMapTrackAnimation
import app.map.track.startRecorderCoroutine
import com.iq.zujimap.service.RecorderService
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.backup.ScreenLambda
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.Cancelable
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import java.util.Locale
import kotlin.math.cos
import kotlin.math.log2
import kotlinx.coroutines.launch

/*
 * The video page of [AnimVideoActivity] (AnimVideoScreen, as ItemLambda 1 calls it; its source is not recovered) and
 * the activity's jobs that have no recovered code: the page is laid out here from the recovered parts that draw and
 * run it: the map's crop bounds (BoundsListener 0), the watermark (StepAction 3: with no unlock the dialog
 * WatermarkContent 1, whose "去解锁" leads to the unlock route), the mileage and the picture ratio
 * (PlaybackEventDispatcher 0, 1), the duration slider (WatermarkContent 0), the route map (StepAction 2) and the
 * vehicle's 3D view over the map (TrackBase.embeddedView).
 */

/** The page's graph (ScreenLambda 1): "video" draws ItemLambda 1, "unlock" the unlock page. */
fun setVideoContent(activity: AnimVideoActivity) {
    activity.setContent {
        MaterialTheme {
            val navController = rememberNavController()
            val graph = remember(navController) {
                v3.w_2(navController.navigatorProvider, "video", null).apply {
                    ScreenLambda(1, activity, activity.points, activity.intent.getStringExtra("map") ?: "").invoke(this)
                }.build()
            }
            CompositionLocalProvider(LocalNavController provides navController) { NavHost(navController, graph) }
        }
    }
}

/** The page as ItemLambda 1 calls it: its view model and map view, the record, route-map and back actions. */
fun AnimVideoScreen(viewModel: MapTrackViewModel, mapView: MapView, onRecord: eb.a_2, onExport: eb.a_2, onBack: eb.a_2, composer: V.o_2, changed: Int) =
    Cmp.run(composer, changed) { VideoPage(viewModel, mapView, onRecord, onExport, onBack) }

@Composable
private fun VideoPage(viewModel: MapTrackViewModel, mapView: MapView, onRecord: eb.a_2, onExport: eb.a_2, onBack: eb.a_2) {
    val activity = mapView.context as AnimVideoActivity
    val navController = LocalNavController.current
    BackHandler { onBack.invoke() }
    val track by viewModel.trackState.collectAsState()
    // The vehicle of the place reached is read into the model view while the page shows.
    viewModel.trackAnimationFlow.collectAsState()
    val ui = viewModel.uiState
    val phase = viewModel.phase
    // The map starts and stops with the page (the recovered observer of this page).
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner) {
        val observer = `AnimVideoActivityKt$AnimVideoScreen$1$2$1$4$observer$1`(activity.mapView)
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
    // The preview starts once the route and its timing are known.
    LaunchedEffect(track) {
        if (track != null && activity.playbackJob == null && viewModel.phase == RecordingPhase.Display) activity.startAnimation()
    }
    val watermarkDialog = remember { V.b_2.v(false) }
    val unlock = remember { V.b_2.v(false) }
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        val ratio = when (ui.mapRatio) {
            MapRatio.Default -> Modifier.weight(1f)
            MapRatio.Medium -> Modifier.aspectRatio(3f / 4f)
            MapRatio.Large -> Modifier.aspectRatio(9f / 16f)
        }
        Box(ratio.fillMaxWidth().onGloballyPositioned { BoundsListener(viewModel, 0).invoke(E0.t_2(it)) }) {
            AndroidView({ activity.mapView.apply { layoutParams = ViewGroup.LayoutParams(-1, -1) } }, Modifier.fillMaxSize())
            TrackBase.embeddedView(viewModel.modelHelper, Modifier.align(Alignment.Center).size(120.dp), false,
                ViewTouchBinder(viewModel.modelHelper, 1), V.o_2.wrap(currentComposer), 0)
            if (ui.showMileage) {
                Text(String.format(Locale.ROOT, "%.1f km", viewModel.progress.intValue / 1000.0),
                    Modifier.align(Alignment.TopStart).padding(12.dp), color = Color.White)
            }
            if (ui.showWatermark) {
                Text("足迹地图", Modifier.align(Alignment.BottomEnd).padding(12.dp), color = Color.White)
            }
        }
        if (phase >= RecordingPhase.Record) {
            val progress by viewModel.speedState.collectAsState()
            LinearProgressIndicator({ (progress ?: 0f).coerceIn(0f, 1f) }, Modifier.fillMaxWidth())
            Text("正在录制视频…", Modifier.padding(8.dp), color = Color.White)
        } else {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                TextButton({ StepAction(3, ui, viewModel, watermarkDialog).invoke() }) { Text(if (ui.showWatermark) "去水印" else "加水印") }
                TextButton({ PlaybackEventDispatcher(viewModel, 0).invoke() }) { Text(if (ui.showMileage) "隐藏里程" else "显示里程") }
                TextButton({ PlaybackEventDispatcher(viewModel, 1).invoke() }) { Text("画面比例") }
                TextButton({ onExport.invoke() }) { Text("路线图") }
            }
            val config = track
            if (config != null) {
                // The duration's range in whole seconds: the shortest and the longest route, each with the start delay.
                val min = remember(config) { V.b_2.v(((config.minDuration + config.fixedDuration + 999) / 1000).toInt()) }
                val max = remember(config) { V.b_2.v(((config.maxDuration + config.fixedDuration) / 1000).toInt()) }
                BoxWithConstraints(Modifier.fillMaxWidth().height(72.dp).padding(horizontal = 16.dp)) {
                    WatermarkContent(ui, max, min, viewModel, 0).invoke(c_2.wrap(this), V.o_2.wrap(currentComposer), 0)
                }
            }
            Button({ onRecord.invoke() }, Modifier.fillMaxWidth().padding(8.dp), enabled = track != null) {
                Text("生成视频 ${ui.duration}秒")
            }
        }
    }
    if (watermarkDialog.value == true) {
        Dialog({ watermarkDialog.value = false }) {
            WatermarkContent(eb.a_2 { navController.navigate("unlock") }, v3.m_2.wrap(navController), unlock, watermarkDialog, 1)
                .invoke(null, V.o_2.wrap(currentComposer), 0)
        }
    }
}

/** Plays the animation as a preview, in a loop, from the start. */
fun playPreview(activity: AnimVideoActivity) {
    activity.playbackJob?.cancel()
    val track = activity.viewModel.trackState.value ?: return
    activity.playbackJob = activity.lifecycleScope.launch { startMapTrackAnimation(activity, track) }
}

/** Asks for the screen capture (the system's consent). */
fun askForCapture(activity: AnimVideoActivity) {
    activity.lifecycleScope.launch { activity.requestScreenCapture() }
}

/** The capture was allowed: the recorder starts with the consent (the map's bounds were kept by BoundsListener 0). */
fun startRecorder(activity: AnimVideoActivity, resultCode: Int, data: Intent) {
    val intent = Intent(activity, RecorderService::class.java).putExtra("code", resultCode).putExtra("data", data)
    activity.lifecycleScope.launch { startRecorderCoroutine(activity, intent) }
}

/** The recorder records (SwitchLambda 7): the animation runs once, and the recording stops at its end. */
fun AnimVideoActivity.playRecorded() {
    val activity = this
    activity.recordingJob?.cancel()
    activity.recordingJob = null
    activity.viewModel.handleAction(PlaybackEvent.PAUSE)
    val track = activity.viewModel.trackState.value ?: return
    activity.playbackJob = activity.lifecycleScope.launch { KeepScreenOnLambda(activity, track)(this) }
}

fun showFeatures(activity: AnimVideoActivity, points: List<MapFeature>, labels: List<MapFeature?>) {
    activity.pointManager.create(points.map { PointAnnotationOptions().withPoint(it.geometry!!).withIconImage(it.icon!!) })
    activity.placeholder = labels.map { label -> label?.let { PointAnnotationOptions().withPoint(it.geometry!!).withIconImage(it.icon!!) } }
}

/** The camera flies to [target], at the zoom that shows about [distance] metres across the map. */
fun flyCamera(activity: AnimVideoActivity, target: Point, distance: Double, pitch: Double, onEnd: () -> Unit): Cancelable {
    val width = activity.mapView.width.coerceAtLeast(1)
    val metresPerPixel = (distance / width).coerceAtLeast(0.01)
    val zoom = log2(156543.03392 * cos(Math.toRadians(target.latitude())) / metresPerPixel).coerceIn(0.0, 22.0)
    return moveCamera(activity, CameraOptions(target, null, null, zoom, 0.0, pitch, null), 2000L, onEnd)
}

/** Moves the camera from where it is to [to] over [duration] ms; [onEnd] runs when it is there. */
fun moveCamera(activity: AnimVideoActivity, to: CameraOptions, duration: Long, onEnd: () -> Unit): Cancelable {
    val from = activity.map.cameraState
    val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration)
    animator.interpolator = AccelerateDecelerateInterpolator()
    fun mix(a: Double, b: Double?, f: Float) = if (b == null) a else a + (b - a) * f
    animator.addUpdateListener {
        val f = it.animatedValue as Float
        val center = to.center?.let { c ->
            Point.fromLngLat(mix(from.center.longitude(), c.longitude(), f), mix(from.center.latitude(), c.latitude(), f))
        }
        activity.map.setCamera(CameraOptions(center, null, null, mix(from.zoom, to.zoom, f), mix(from.bearing, to.bearing, f), mix(from.pitch, to.pitch, f), null))
    }
    animator.addListener(app.map.track.onEnd(onEnd))
    animator.start()
    return Cancelable { animator.cancel() }
}
