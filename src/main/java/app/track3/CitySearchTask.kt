/*
 * Turns each line of a ConvertTrack's text into a track point by a nationwide POI search, then
 * saves the points and starts loading them on the main thread. Lines are searched one after
 * another. A line that finds nothing or throws is collected as [address], and all of them are
 * reported in one short toast at the end, so one failure never stops the rest. The loading flag is
 * lowered here only when nothing was found; otherwise TrackLoadContinuation runs after saveTrack
 * finishes under the view model's mutex.
 */
package app.track3

import app.geo.CityNames as SharedHolder
import com.iq.map.baidu.MarkerState
import com.iq.zujimap.bean.AnimTrackPointBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import com.baidu.mapapi.search.poi.PoiCitySearchOption as SearchRequest
import app.feedback.CacheManager
import app.util2.CommonUtils

class CitySearchTask(private val source: MarkerSource, private val viewModel: AnimTrackViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val text = (source as ConvertTrack).text
        val lines = text.split('\n')
        if (lines.isEmpty()) {
            return
        }
        scope.launch(Dispatchers.Main) { viewModel.loading.value = true }
        val results = ArrayList<AnimTrackPointBean>(lines.size)
        val errors = StringBuilder()
        val array = lines.iterator()
        while (array.hasNext()) {
            val address = array.next().trim()
            // Blank lines are skipped and use up no index.
            if (address.isEmpty()) {
                continue
            }
            try {
                val searchRequest = SearchRequest()
                searchRequest.city = "全国"
                searchRequest.keyword = address
                searchRequest.cityLimit = false
                // Only the first result is used, so a page of one item is enough.
                searchRequest.pageCapacity = 1
                val searchResult = CacheManager.searchPoi(searchRequest)
                val item = searchResult.allPoi
                    ?.firstOrNull()
                if (item == null) {
                    errors.append('[').append(address).append(']')
                    continue
                }
                val position = StringBuilder()
                // A city found in cityPrefixMap is put before the name; an unknown city leaves the
                // plain POI name.
                val code = SharedHolder.cityPrefixMap[item.city]
                if (code != null) {
                    position.append(code)
                }
                val nodeText = position.append(item.name).toString() // 搜索到的当前地点名称
                val locationState = MarkerState(item.location)
                // The index follows results.size, so indices stay consecutive across successful
                // lines only: if the first line fails, the second gets index 0.
                val city = AnimTrackPointBean(nodeText, locationState, index = results.size)
                results.add(city)
            } catch (e: Exception) {
                errors.append('[').append(address).append(']')
            }
        }
        if (results.size <= 0) {
            viewModel.loading.value = false
        } else {
            if (results.size == 1) {
                // 仅搜索到一个地点时，补一个空的轨迹点
                val city = AnimTrackPointBean(index = 1)
                results.add(city)
            }
            // 标记最后一个轨迹点
            results.last().last = true

            viewModel.mutex.withLock {
                viewModel.saveTrack(results)
            }

            @Suppress("UNCHECKED_CAST")
            scope.launch(Dispatchers.Main, block = TrackLoadContinuation(null, viewModel, results) as suspend CoroutineScope.() -> Unit)
        }
        if (errors.length > 0) {
            CommonUtils.showShortText(errors.append("地点搜索失败"))
        }
    }
}
