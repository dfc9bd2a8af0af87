package app.region

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

// The lit-region page's parts that MapContent's kinds 10 to 12 name (written from its calls; no recovered file
// constructs those kinds).

/** The region page's map mode: 0 the lit-city (first) map on top, otherwise the Baidu (second) map. */
class RegionMapViewModel : ViewModel() {
    val mapMode = MutableStateFlow(0)
}

/** The first map's layer (MapContent kind 12): over the second map (500) in mode 0, under it otherwise. */
class ZIndexState(private val kind: Int, private val mode: State<Int>) : () -> Float {
    override fun invoke(): Float = if (mode.value == 0) 1000f else 0f
}

/** Composes the map not shown at first too, once the first has had its frame, so a switch finds both ready. */
fun MapSwitchEffect(showFirst: MutableState<Boolean>, showSecond: MutableState<Boolean>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    delay(300)
    showFirst.value = true
    showSecond.value = true
}

/** The city (kind 2) or province (kind 3) tab chosen (MapContent kind 10): [onSelect] takes 0 or 1. */
class RegionTabAction(private val onSelect: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onSelect as (Int) -> Any?)(kind - 2)
    }
}

/** The region page's icons. */
object RegionIcons {
    @JvmField val back: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回") }
}
