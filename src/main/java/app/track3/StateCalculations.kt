package app.track3

import androidx.compose.runtime.State
import app.backup.MapConfig

/**
 * Values the footprint map derives from a state (derivedStateOf's calculations), picked by [kind]:
 * 2 is the size of the history points from the map settings in [state].
 */
class StateCalculations(private val kind: Int, private val state: Any) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> ((stubs.bind.Wrap.un(state) as State<*>).value as MapConfig).pointSize
    }
}
