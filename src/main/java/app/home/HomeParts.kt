package app.home

import android.view.Window
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.mapview.PrimaryMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

// The home's parts that MapContent's kinds 2, 3 and 18 name (written from its calls; no recovered file constructs
// those kinds): the home's state and its event sink are its view model, as the home's recovered composables take it.

/** The home's state (MapContent kind 2): the footprint map's view model. */
typealias HomeUiState = app.track3.MapViewModel

/** The home's event sink (MapContent kind 2): the same view model (its handleIntent). */
typealias HomeEvents = app.track3.MapViewModel

/** Shows the mini map a moment after it is composed (MapContent kind 3), so its enter transition runs. */
fun VisibilityEffect(visible: MutableState<Boolean>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    delay(100)
    visible.value = true
}

/** MapContent kind 3's effect on the window it is shown in: keeps the screen on while the mini map is shown. */
fun WindowEffect(window: Window?, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    try {
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        awaitCancellation()
    } finally {
        window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

/** The mini map (MapContent kind 3): the lit-city map; [fadeout] hides it again. */
fun MiniMapContent(
    first: Any?, second: Any?, fadeout: MutableState<Boolean>, visible: MutableState<Boolean>, kind: Int,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    if (!fadeout.value) PrimaryMap(Modifier.fillMaxSize())
}

/** The drawer's two actions (MapContent kind 18): [onFirst] and [onSecond]. */
fun DrawerContent(onFirst: () -> Unit, onSecond: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column {
        TextButton(onFirst) { Text("确定") }
        TextButton(onSecond) { Text("取消") }
    }
}
