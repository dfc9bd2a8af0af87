package app.trackmap

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.area.MapViewModel
import app.track3.StyleLoader
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The footprint map's map, once its view is there (kind 13): it goes to drawSettingsSection's [mapHolder], and the
 * view model's style (its level and night mode, MapViewModel.searchQuery) is loaded on it by StyleLoader, each new
 * style in place of the last; a map loaded later takes the styles over.
 */
class MapLoadedCallback(private val kind: Int, private val mapHolder: V.X_2, private val viewModel: MapViewModel) : (Any?) -> Any? {
    override fun invoke(map: Any?): Any? {
        mapHolder.value = map
        synchronized(styles) {
            styles[viewModel]?.cancel()
            styles[viewModel] = viewModel.viewModelScope.launch {
                viewModel.searchQuery.collectLatest { style ->
                    StyleLoader(mapHolder as State<*>, viewModel, mutableStateOf(style)).load()
                }
            }
        }
        return Unit
    }

    private companion object {
        /** The style job of each view model's map. */
        val styles = WeakHashMap<MapViewModel, Job>()
    }
}
