package app.track3

import app.backup.MapConfig
import com.baidu.mapapi.map.MapStatus as MapEventDispatcher

/**
 * Wraps the callback argument into an intent for the view model; [flag] selects the intent type.
 */
internal class ActionDispatcher(
    private val sink: MapViewModel,
    private val flag: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Flag 0 expects a MapConfig, 1 a Long, and any other flag a MapEventDispatcher; a wrong
        // type throws.
        when (flag) {
            0 -> sink.handleIntent(ParcelableRoute(arg as MapConfig))
            1 -> sink.handleIntent(AnimationStarter(arg as Long))
            else -> sink.handleIntent(MapStatusChange(arg as MapEventDispatcher))
        }
    }
}
