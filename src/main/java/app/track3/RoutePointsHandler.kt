/*
 * Handles freshly loaded route points for the history tab: an empty list marks the range current,
 * otherwise a bounds fit is launched on Dispatchers.Default.
 */
package app.track3

import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.map.MultiPointItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RoutePointsHandler(private val host: MapViewModel) {
    suspend fun handle(points: List<MultiPointItem>) {
        val currentJob = host.currentTab
        if (!currentCoroutineContext().isActive) {
            return
        }
        val dateRange = host.dataFlow.value
        if (dateRange == HistoryTab.HISTORY) {
            if (points.isEmpty()) {
                currentJob.set(dateRange)
                return
            } else if (dateRange != currentJob.get()) {
                host.viewModelScope.launch(Dispatchers.Default) {
                    RouteBoundsFitter(host, dateRange, points).fit()
                }
            }
        }
    }
}
