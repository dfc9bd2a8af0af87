package app.widget

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.backup.TrailComposables
import app.map.track.MapType

/** The map type selector (ActionHandler kind 0): TrailComposables' map-type sheet in a dialog; a tap hands the type on, 确定 closes. */
object ModeSelectors {
    @JvmStatic
    fun ModeSelector(type: MapType, onDismiss: Function0<*>, onSelect: Function1<*, *>, composer: V.o_2, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) {
            Dialog({ onDismiss() }, DialogProperties(usePlatformDefaultWidth = false)) {
                TrailComposables(12, type, eb.a_2 { onDismiss() }, onSelect).invoke(currentComposer, 0)
            }
        }
}
