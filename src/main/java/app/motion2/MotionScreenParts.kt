@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.motion2

import android.view.MotionEvent
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import app.util2.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import motion.PrimaryColor
import stubs.bind.Wrap

// The recording screen's (ActivityScreensKt) actions, effects and lambdas that no recovered file
// holds, written from what the screen hands them. Effects are coroutine bodies LaunchedEffect runs:
// called with their scope and continuation, they start the body.

/** Starts [body] as the coroutine a LaunchedEffect (or a gesture scope) runs with [scope] and [continuation]. */
/** The value of a state as the screen holds it (a shrunk state or a real one). */
internal fun stateValue(state: Any?): Any? = if (state is V.U0_2) state.value else (state as State<*>).value

@Suppress("UNCHECKED_CAST")
internal fun <S> startBody(scope: Any?, continuation: Any?, body: suspend S.() -> Unit): Any? =
    (body as (Any?, Any?) -> Any?)(scope, continuation)

/**
 * The screen's clicks on the recording: kind 0 pause, 1 continue, 2 the countdown has run out (the
 * recording starts), 3 the screen is in sight again (the foreground location and its notification
 * follow the permissions: EVENT_STOP).
 */
class ViewModelAction(private val viewModel: MotionViewModel, private val kind: Int) : eb.ClickCallback {
    override fun invoke(): Any {
        when (kind) {
            0 -> viewModel.onIntent(MapReset.EVENT_PAUSE)
            1 -> viewModel.onIntent(MapReset.EVENT_RESUME)
            2 -> {
                viewModel.countdownVisible.value = false
                viewModel.onIntent(MapReset.EVENT_START)
            }
            else -> viewModel.onIntent(MapReset.EVENT_STOP)
        }
        return Unit
    }
}

/**
 * What the map hands the recording: kind 0 a touch of the map (down, up; a hold stops the camera
 * following), 1 the location permission's answer (granted: the location starts with its
 * notification; refused: the user is told), 2 the rotation vector sensor's values (the heading the
 * map turns to).
 */
class ViewModelCallback(private val viewModel: MotionViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value is MotionEvent) MotionEventHandler(viewModel, 0).invoke(value)
            1 -> if (value == true) viewModel.onIntent(MapReset.EVENT_STOP) else CommonUtils.showToast("请手动开启位置信息权限")
            else -> MotionEventHandler(viewModel, 2).invoke(value)
        }
    }
}

/** The lock's long press: held for the ring's 1.1 s, the screen unlocks. */
class UnlockEffect(private val onUnlock: eb.a_2, unused: Any?) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) {
        delay(1100)
        onUnlock.invoke()
    }
}

/**
 * The end button's long press: held for the ring, the recording ends when it is long enough
 * (delayedCheck: a minute and 100 m); otherwise [showDialog] asks whether to go on.
 */
class EndEffect(private val viewModel: MotionViewModel, private val showDialog: Any?, unused: Any?) : eb.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) {
        delayedCheck(viewModel, showDialog as (Boolean) -> Unit)
    }
}

/** The bottom sheet's top, in pixels, kept in [offset] as the sheet moves. */
class SheetOffsetEffect(private val scaffoldState: S.M_2, private val offset: V.b0_2, unused: Any?) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) {
        val sheet = scaffoldState.r.bottomSheetState
        snapshotFlow { runCatching { sheet.requireOffset() }.getOrNull() }.collect { if (it != null) offset.k(it) }
    }
}

/**
 * The progress ring of a long press, drawn over the button: [progress] (0 to 1) of a full turn from
 * the top; kind 0 in the accent colour (on the white unlock button), 1 in white (on the red end
 * button).
 */
class ProgressRingDraw(private val strokeWidth: Float, private val progress: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = Wrap.un(scope) as ContentDrawScope
        draw.drawContent()
        val inset = strokeWidth / 2
        draw.drawArc(
            color = if (kind == 0) PrimaryColor else Color.White,
            startAngle = -90f,
            sweepAngle = 360f * ((stateValue(progress) as Number).toFloat()),
            useCenter = false,
            topLeft = Offset(inset, inset),
            size = Size(draw.size.width - strokeWidth, draw.size.height - strokeWidth),
            style = Stroke(strokeWidth, cap = StrokeCap.Round),
        )
    }
}

/** The press of the lock (kind 0) and end (kind 1) buttons: the time it went down, 0 once up. */
typealias PressTimeHandler = PointerInputAdapter

/** One press of the lock button, kept in [pressTime] (PointerInputAdapter kind 0). */
class PressCoroutine(private val pressTime: V.d0_2, unused: Any?) : eb.d_2 {
    // The gesture scope is itself a continuation: it is handed on as it is, not adapted.
    override fun invoke(p1: Any?, p2: Any?): Any? = startBody<AwaitPointerEventScope>(p1, p2) { timeSync(pressTime.r) }

    override fun i(p1: Any?, p2: Any?): Any? = invoke(p1, p2)
}

/** One press of the end button, kept in [pressTime] (PointerInputAdapter kind 1). */
class TimeSyncCoroutine(private val pressTime: V.d0_2, unused: Any?) : eb.d_2 {
    // The gesture scope is itself a continuation: it is handed on as it is, not adapted.
    override fun invoke(p1: Any?, p2: Any?): Any? = startBody<AwaitPointerEventScope>(p1, p2) { timeSync(pressTime.r) }

    override fun i(p1: Any?, p2: Any?): Any? = invoke(p1, p2)
}

/** The countdown's end: once the animation's progress reaches 1, its callback (SpeedThresholdCoroutine). */
@Suppress("FunctionName")
fun CountdownFinishEffect(progress: Any?, onFinished: Any?, unused: Any?): eb.d_2 =
    SpeedThresholdCoroutine(progress as State<*>, onFinished as State<*>, null)

/** The panel's fade: the panel shows while recording and fades out once the route is finished (EnqueueCoroutine). */
typealias PanelAlphaEffect = EnqueueCoroutine

/** Hands the screen on (its navigation callback) once the record is kept (DispatchCoroutine). */
typealias EventCollectEffect = DispatchCoroutine

/** The map turns to the compass heading while it follows (SendRequestCoroutine). */
typealias CameraFollowEffect = SendRequestCoroutine

/** The map shows a moment after the screen (FlagDelayCoroutine), by the run state as it is now. */
@Suppress("FunctionName")
fun MapLoadedEffect(mapReady: V.X_2, runState: Any?, unused: Any?): eb.d_2 =
    FlagDelayCoroutine(mapReady, V.b_2.v(stateValue(runState)), null)

/** The bottom sheet's content (BottomSheetContent). */
typealias SheetContent = BottomSheetContent

/** The map's overlays (MapMarkerContent), over the run state as it goes. */
@Suppress("FunctionName")
fun MapContent(
    viewModel: MotionViewModel,
    context: android.content.Context,
    density: e1.c_2,
    cameraState: app.map.overlay.MapController2,
    runState: V.U0_2,
    snapshots: app.holder.BlockHolder,
) = MapMarkerContent(viewModel, context, density, cameraState, StateView(runState), snapshots)

/** The panel's content (InfoPanelContent), over the panel's texts as they go. */
@Suppress("FunctionName")
fun PanelContent(
    measureTrigger: V.X_2,
    invalidation: k1.q_2,
    compositionSource: G0.u0_2,
    viewModel: MotionViewModel,
    items: V.U0_2,
    textSize: Long,
    spacing: Float,
) = InfoPanelContent(measureTrigger, invalidation, compositionSource, viewModel, StateView(items), textSize, spacing)

/** A state seen as the shrunk mutable state its reader takes: it only reads it. */
class StateView(private val state: V.U0_2) : V.X_2 {
    override fun getValue(): Any? = state.value
    override fun setValue(value: Any?) = throw UnsupportedOperationException("a state read only here")
    override fun f(): Any? = state.value
    override fun a(): Function1<*, *> = { _: Any? -> throw UnsupportedOperationException("a state read only here") }
}

/** ControlBar with a modifier of the real type (the bar's weight in the panel's row). */
fun ControlBar(
    modifier: androidx.compose.ui.Modifier,
    viewModel: MotionViewModel,
    isLocked: Boolean,
    onUnlock: eb.a_2,
    onAction: eb.a_2,
    composer: V.o_2,
    changed: Int,
) = ControlBar(h0.p_2.wrap(modifier), viewModel, isLocked, onUnlock, onAction, composer, changed)

/** MetricItem's restart (ToastRunner). */
typealias MetricItemRestart = ToastRunner

/** The run state FlagDelayCoroutine tells the idle screen by. */
typealias TrackMode = UiState

/** The idle state: the screen just opened. */
val DefaultMode: IdleState get() = IdleState.INSTANCE

/** The finished state: the route is shown on the map and its cover made (NoneState.DEFAULT). */
typealias DriveMode = NoneState

/** Where the user is: the marker moves there, the camera too while it follows (moveCamera). */
class LocationMarkerCoroutine(
    private val marker: com.iq.map.baidu.MarkerState,
    private val viewModel: MotionViewModel,
    private val mapController: app.map.overlay.MapController2,
    private val position: Any?,
    unused: Any?,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) {
        moveCamera(marker, viewModel, mapController, androidx.compose.runtime.mutableStateOf(stateValue(position) as com.baidu.mapapi.model.LatLng?))
    }
}

/** The finished route's cover: the map fitted to the route, cut square (MotionStartCoroutine). */
@Suppress("FunctionName")
fun FlagDelayCoroutine2(
    density: e1.c_2,
    snapshots: app.holder.BlockHolder,
    viewModel: MotionViewModel,
    mapController: app.map.overlay.MapController2,
    track: Any?,
    unused: Any?,
): eb.d_2 = MotionStartCoroutine(density, snapshots, viewModel, mapController, track as State<*>, null)

/** squareSnapshot as a coroutine body (the cover of the finished route), on the route as it is now. */
class SquareSnapshotCoroutine(
    private val density: androidx.compose.ui.unit.Density,
    private val snapshots: app.holder.BlockHolder,
    private val viewModel: MotionViewModel,
    private val mapController: app.map.overlay.MapController2,
    private val track: State<*>,
    unused: Any?,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) {
        val route = androidx.compose.runtime.mutableStateOf(track.value as app.motion.MotionTrackInfo)
        squareSnapshot(density as? e1.c_2 ?: e1.c_2(density), snapshots, viewModel, mapController, route)
    }
}

/** The sheet's panel: ControlPanel. */
@Suppress("FunctionName")
fun BottomSheetScaffoldContent(
    scope: A.z_2,
    viewModel: MotionViewModel,
    panelFraction: eb.a_2,
    onSettings: eb.a_2,
    onAction: eb.a_2,
    composer: V.o_2,
    changed: Int,
) = ControlPanel(scope, viewModel, panelFraction, onSettings, onAction, composer, changed)

/** One of the panel's cells: MetricItem. */
@Suppress("FunctionName")
fun InfoItem(modifier: h0.p_2, textSize: Long, label: String, value: String, composer: V.o_2, changed: Int) =
    MetricItem(modifier, textSize, label, value, composer, changed)

/** ControlBar's restart. */
class ControlBarRestart(
    private val modifier: h0.p_2,
    private val viewModel: MotionViewModel,
    private val isLocked: Boolean,
    private val onUnlock: eb.a_2,
    private val onAction: eb.a_2,
    private val changed: Int,
) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        ControlBar(modifier, viewModel, isLocked, onUnlock, onAction, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}

/** The screen's events besides the recording's intents: Preview, the screen drawn in a preview. */
sealed interface ScreenEvent {
    object Preview : ScreenEvent
}

/**
 * The screen's fixed contents: the end dialog's title ("结束运动") and text ("里程数太少…"), and the
 * waiting dialog while the finished route is handled (a spinner).
 */
object MotionScreenSingletons {
    @JvmField val endDialogTitle = ComposeKeys.END_KEY
    @JvmField val endDialogText = ComposeKeys.START_KEY
    @JvmField val stateDialogContent = ComposeKeys.RUNNING_KEY
}

/** The end dialog's buttons' labels (a button's row content): go on recording, and end without keeping the record. */
class ButtonContentLambda(private val kind: Int) : eb.e_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as V.o_2
        if (((p3 as Number).toInt() and 0x11) != 0x10 || !composer.B()) {
            S.T2_2.b(
                if (kind == 0) "继续记录" else "结束运动", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 6, 0, 131070
            )
        } else {
            composer.R()
        }
        return Pa.p_2.a
    }

    companion object {
        @JvmField val BUTTON_CONTENT = ButtonContentLambda(0)
        @JvmField val OUTLINED_BUTTON_CONTENT = ButtonContentLambda(1)
    }
}
