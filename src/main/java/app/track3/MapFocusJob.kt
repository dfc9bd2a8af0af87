/*
 * Moves the map view when the route list or the selected range changes. With routes, it fits their
 * bounds on a background dispatcher. Otherwise, it records the range and may centre on the last
 * cached location.
 */
package app.track3

import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLngBounds
import app.media.LocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

internal suspend fun focusMapOnRoutes(
    routes: List<Any>,
    state: MapState
) {
    // A cancelled caller returns before reading or changing any state.
    if (!coroutineContext.isActive) {
        return
    }

    // 切换视野
    val value = state.dataFlow.value
    if (routes.isNotEmpty()) {
        // 范围改变或自定义输入时才聚焦路线
        if (value != state.currentTab.get() || value == RANGE_CUSTOM_INPUT) {
            state.viewModelScope.launch(Dispatchers.Default) {
                fitRouteBounds(state, value, routes)
            }
        }
    } else if (value != RANGE_CUSTOM_VIEW) {
        // Recording the range here means a later call with routes for this same range skips
        // refitting, unless the range is custom input.
        state.currentTab.set(value)
        if (value is DateRangeSpec) {
            //显示大概所在位置
            LocationRepository.loadCachedLocation()?.latLng?.let {
                val bounds =
                    LatLngBounds.Builder().include(it).build()
                state.events.emit(bounds)
            }
        }
    }
}
