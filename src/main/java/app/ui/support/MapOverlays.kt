package app.ui.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import app.mapmarker.MapApplier
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions

/**
 * An overlay of the Baidu map that a composition over the map ([MapApplier]) holds: added when the
 * composition remembers it, removed when it forgets it (a new one replaces it when its options change).
 */
internal class MapOverlay(private val map: BaiduMap, private val options: OverlayOptions) : RememberObserver {
    var overlay: Overlay? = null
        private set

    override fun onRemembered() {
        overlay = map.addOverlay(options)
    }

    override fun onForgotten() {
        overlay?.remove()
        overlay = null
    }

    override fun onAbandoned() {
        onForgotten()
    }

    companion object {
        /**
         * Remembers the overlay [options] make on the map of [composer]'s composition, in a group of its own
         * ([key]); [inputs] that differ from last time make it anew.
         */
        @JvmStatic
        fun remember(composer: Composer, key: Int, inputs: Array<Any?>, options: () -> OverlayOptions): MapOverlay {
            composer.startReplaceGroup(key)
            var changed = false
            for (input in inputs) changed = composer.changed(input) or changed
            var value = composer.rememberedValue()
            if (changed || value === Composer.Empty) {
                value = MapOverlay((composer.applier as MapApplier).map, options())
                composer.updateRememberedValue(value)
            }
            composer.endReplaceGroup()
            return value as MapOverlay
        }
    }
}
