package com.iq.zujimap.ui.act.anim

import android.animation.ValueAnimator
import android.content.Intent
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import app.map.track.KeepScreenOnLambda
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

/** The video screen of [AnimVideoActivity]: the map, the mileage and watermark over it, and the controls. */
fun setVideoContent(activity: AnimVideoActivity) {
    // The page's graph is the recovered one (ScreenLambda 1): "video" draws ItemLambda 1, "unlock" the unlock page.
    activity.setContent {
        MaterialTheme {
            val navController = rememberNavController()
            val graph = remember(navController) {
                v3.w_2(navController.navigatorProvider, "video", null).apply {
                    ScreenLambda(1, activity, activity.points, activity.intent.getStringExtra("map") ?: "").invoke(this)
                }.build()
            }
            NavHost(navController, graph)
        }
    }
}

@Composable
fun AnimVideoScreen(
    activity: AnimVideoActivity,
    onRecord: () -> Unit = { activity.startRecordRequestPermission() },
    onExport: () -> Unit = { app.backup.StepAction(2, activity, activity.points, activity.intent.getStringExtra("map"))() },
) {
    val viewModel = activity.viewModel
    val track by viewModel.trackState.collectAsState()
    val canRemoveWatermark by viewModel.hasPermissionFlow.collectAsState()
    // The vehicle of the place reached is read into the model view while the screen shows.
    viewModel.trackAnimationFlow.collectAsState()
    val ui = viewModel.uiState
    val phase = viewModel.phase
    // The map starts and stops with the screen (the recovered observer of this screen).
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
    Column(Modifier.fillMaxSize().background(Color.Black)) {
        val ratio = when (ui.mapRatio) {
            MapRatio.Default -> Modifier.weight(1f)
            MapRatio.Medium -> Modifier.aspectRatio(3f / 4f)
            MapRatio.Large -> Modifier.aspectRatio(9f / 16f)
        }
        Box(ratio.fillMaxWidth()) {
            AndroidView({ activity.mapView.apply { layoutParams = ViewGroup.LayoutParams(-1, -1) } }, Modifier.fillMaxSize())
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
                TextButton({ viewModel.handleAction(PlaybackEvent.FINISH) }, enabled = canRemoveWatermark || !ui.showWatermark) {
                    Text(if (ui.showWatermark) "去水印" else "加水印")
                }
                TextButton({ viewModel.handleAction(PlaybackEvent.REPLAY) }) { Text(if (ui.showMileage) "隐藏里程" else "显示里程") }
                TextButton({ viewModel.handleAction(PlaybackEvent.STOP) }) { Text("画面比例") }
                TextButton(onExport) { Text("路线图") }
            }
            Button(onRecord, Modifier.fillMaxWidth().padding(8.dp), enabled = track != null) {
                Text("生成视频 ${ui.duration}秒")
            }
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

/** The capture was allowed: the recorder starts with the consent. */
fun startRecorder(activity: AnimVideoActivity, resultCode: Int, data: Intent) {
    activity.viewModel.clipRect.set(0, 0, activity.mapView.width, activity.mapView.height)
    val location = IntArray(2).also { activity.mapView.getLocationInWindow(it) }
    activity.viewModel.clipRect.offset(location[0], location[1])
    val intent = Intent(activity, RecorderService::class.java).putExtra("code", resultCode).putExtra("data", data)
    activity.lifecycleScope.launch { startRecorderCoroutine(activity, intent) }
}

/** The recorder records: the animation runs once, and the recording stops at its end. */
fun playRecorded(activity: AnimVideoActivity) {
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
