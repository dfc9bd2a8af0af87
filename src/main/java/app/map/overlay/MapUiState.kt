package app.map.overlay

import androidx.compose.runtime.mutableStateOf
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus

/**
 * The callbacks a map's composition hands its map (MapStateBinder.attach): when the map has loaded
 * its data or failed to ([mapErrorCallback]), when its style has loaded ([styleCallback]), a place
 * of the map tapped ([poiCallback]) and each camera change ([onCurrencySelected], with the map's
 * new status). Each does nothing until the composition sets it.
 */
class MapUiState {
    val mapErrorCallback = mutableStateOf<() -> Unit>({})
    val styleCallback = mutableStateOf<() -> Unit>({})
    val poiCallback = mutableStateOf<(MapPoi) -> Unit>({})
    val onCurrencySelected = mutableStateOf<(MapStatus) -> Unit>({})
}
