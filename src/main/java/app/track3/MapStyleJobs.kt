package app.track3

import app.area.MapViewModel
import com.mapbox.maps.F_2
import kotlinx.coroutines.coroutineScope

/** The states StyleLoader reads: the loaded map (its map holder) and the style to load. */
typealias ComposerState<T> = androidx.compose.runtime.State<T>

/**
 * The jobs of a style StyleLoader loaded ([style]): initMapStyle in a scope of their own, which lasts while they run
 * (the completion StyleLoader hands in is not kept).
 */
class MapStyleInitializer(private val style: F_2, private val viewModel: MapViewModel, completion: Any?) {
    suspend fun run() = coroutineScope { style.initMapStyle(this, viewModel) }
}

/** layerStyleJob as initMapStyle starts it. */
suspend fun MapViewModel.getLayerStyleJob(style: F_2) = layerStyleJob(this, style)

/** boundaryLayerUpdateJob as initMapStyle starts it: the style's boundary layers at [level] in the two colours. */
suspend fun MapViewModel.getBoundaryLayerUpdateJob(style: F_2, level: Int, lineColor: String, fillColor: String) =
    boundaryLayerUpdateJob(this, style, level, lineColor, fillColor)
