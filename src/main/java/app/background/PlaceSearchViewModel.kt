/*
 * Searches places for the page that edits a track point, holding the query, the tab and the
 * results as flows. Text edits and tab clicks come in through onAction and only update state. The
 * search action sets hasSearched and emits the current text on events. The state pipeline pairs
 * that text with the tab and runs the nearby search on tab 0 or the overseas lookup on any other
 * tab, then exposes the list as h. Both paths return PoiInfo items, so the page draws either list
 * the same way.
 */
package app.background

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.baidu.mapapi.model.LatLng
import com.iq.zujimap.bean.AnimTrackPointBean
import com.iq.zujimap.bean.OverseaGeoBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

import com.baidu.mapapi.search.core.PoiInfo as ParcelItem

import app.util3.AppUtils

import app.auth2.ApiFactory

import app.feedback.CacheManager

import java.util.concurrent.CancellationException

import app.text.deletePrecedingChars

import app.display.LifecycleScopes.launchOnScope

import com.baidu.mapapi.search.poi.PoiResult as RouteStep
import com.baidu.mapapi.search.poi.PoiCitySearchOption as SearchOptions

class PlaceSearchViewModel(val trackPoint: AnimTrackPointBean) : ViewModel() {
    /**
     * The pipeline combines this with events, so switching tabs after a search reruns the last
     * text against the new source.
     */
    val pageIndexState = MutableStateFlow(0)
    val pageIndex = pageIndexState.asStateFlow()
    val queryState = MutableStateFlow(TextFieldValue())
    /**
     * Has no replay or buffer, so text emitted while nothing collects state is dropped; a search
     * runs only while the page collects h.
     */
    val events = MutableSharedFlow<String>()
    val isVisible = MutableStateFlow(false)
    /** Whether a search was asked for: the empty result reads "暂无搜索结果" after one, "请搜索" before (ComposableContentLambda 3). */
    val hasSearched = MutableStateFlow(false)

    // Every search request is paired with the selected tab; a newer request cancels the running search
    @OptIn(ExperimentalCoroutinesApi::class)
    val state = combine(events, pageIndexState) { query, index -> query to index }
        .transformLatest { (query, index) ->
            emit(if (index == 0) loadNearbyPlaces(query) else loadOverseaPlaces(query))
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Runs one nationwide keyword search of up to 30 results through CacheManager.searchPoi and
     * filters it. A null or empty item list gives an empty list.
     */
    suspend fun loadNearbyPlaces(
        searchKey: String,
    ): List<ParcelItem> {
        val optionSearch = SearchOptions()
        optionSearch.keyword = searchKey
        optionSearch.cityLimit = false
        optionSearch.pageCapacity = 30
        optionSearch.scope = 2
        optionSearch.city = "全国"
        optionSearch.tag =
            "美食,旅游景点,酒店,教育培训,文化传媒,地级市,区县,休闲娱乐,运动健身"
        val data: RouteStep = CacheManager.searchPoi(optionSearch)
        val arrayList2: ArrayList<ParcelItem>
        if (!data.items.isNullOrEmpty()) {
            arrayList2 = ArrayList<ParcelItem>(data.items.size)
            for (p in data.items) {
                if (p.key.isNullOrEmpty()) {
                    continue
                }
                // Only the first-level category counts here: "行政地标;区县" gives "行政地标". Items with no
                // category are kept with no filtering.
                val categories = p.detail?.categories?.substringBefore(';')
                if (categories.isNullOrEmpty()) {
                    if (p.address.isEmpty()) {
                        p.address = addAddress(p)
                    }
                    arrayList2.add(p)
                    continue
                }
                // These four first-level categories are dropped. "行政地标" items are kept only for
                // the four second-level kinds below, and every other category is kept.
                when (categories) {
                    "道路", "出入口", "交通设施", "行政区划" -> {}
                    "行政地标" -> {
                        var value: String? = null
                        if (p.detail != null && p.detail?.categories != null) {
                            // substringAfter returns the whole string when it finds no ';'. A bare
                            // "行政地标" therefore stays "行政地标" and fails the check below.
                            value = p.detail?.categories?.substringAfter(';')
                        }

                        if (value == null || !listOf(
                                "省级城市",
                                "地级市",
                                "区县",
                                "商圈"
                            ).contains(value)
                        ) {
                            continue
                        }
                        if (p.address.isEmpty()) {
                            p.address = addAddress(p)
                        }
                        arrayList2.add(p)
                    }

                    else -> {
                        if (p.address.isEmpty()) {
                            p.address = addAddress(p)
                        }
                        arrayList2.add(p)
                    }
                }
            }
            return arrayList2
        }
        return emptyList()
    }

    /**
     * Builds the display address used when the search left it empty. If name equals altName, the
     * name is used. Otherwise the city minus its last character is looked for in the name,
     * case-sensitively. For city "北京市" the prefix is "北京", so "北京大学" stays alone, while "清华园" is
     * joined with the city by AppUtils.concatTwo. A one-character city gives an empty prefix,
     * which every name contains.
     */
    private fun addAddress(p: ParcelItem): String? {
        val pcity = p.city
        return if (p.name == p.altName) {
            p.name
        } else if (pcity!!.isNotEmpty()) {
            //如果name包含city 则优先展示name
            val substring =
                pcity.substring(
                    0,
                    pcity.length - 1
                )
            if (p.name.contains(
                    substring,
                    false
                )
            ) {
                p.name
            } else {
                if (pcity.isNotEmpty()) AppUtils.concatTwo(
                    p.city,
                    p.name
                ) else p.name
            }
        } else p.name
    }

    /* The model as the place search page (TrackPageContent 2) reads it: b the point's name (empty: a new
     * point), d the tab, e the query (its values as the page's TextFieldValue binding), h the places found. */
    val b: String get() = trackPoint.name
    val d get() = pageIndex
    /**
     * Mirrors queryState through W0.w_2.wrap. It starts eagerly, seeded with the current query, so
     * its value is current before anything collects it.
     */
    val e: StateFlow<W0.w_2> = queryState.map { W0.w_2.wrap(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, W0.w_2.wrap(queryState.value))
    val h get() = state

    /** [onAction] under the name the search field's keyboard action calls (ScreenLambda 4, as SearchViewModel). */
    fun onEvent(uiAction: UiAction) = onAction(uiAction)

    fun onAction(uiAction: UiAction) {
        when (uiAction) {
            is TabClick -> {
                pageIndexState.value = uiAction.index
            }

            is QueryUpdateAction -> {
                // Each edit passes through deletePrecedingChars with 20 before it becomes the
                // query; 20 is also the limit the field's counter shows.
                val deletePrecedingChars = deletePrecedingChars(uiAction.query, 20)
                queryState.value = deletePrecedingChars
            }

            // The search action sets hasSearched first, so the empty result shows the no-results
            // text rather than the prompt. Only then is the current text emitted.
            MotionManager -> {
                hasSearched.value = true
                launchOnScope {
                    events.emit(queryState.value.text)
                }
            }
        }
    }

    suspend fun loadOverseaPlaces(
        searchKey: String,
    ): List<ParcelItem> {
        val result = try {
            Result.success(ApiFactory.apiRef.getGeoForMapBox(searchKey))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val list: List<OverseaGeoBean>? = result.getOrNull()

        return if (list != null) {
            // 将 List<OverseaGeoBean> 转换为 List<ParcelItem>
            val parcelItems = list.map { geoBean ->
                ParcelItem().apply {
                    latLng = LatLng(geoBean.latitude, geoBean.longitude)
                    address = geoBean.address
                    name = geoBean.name
                    // The key joins name, latitude and longitude: "Park" at 1.5, 2.0 gives
                    // "Park1.52.0". One name at two coordinates yields two items.
                    key = geoBean.name + geoBean.latitude + geoBean.longitude
                }
            }

            // 去除重复键值
            val uniqueParcelItems = HashSet<String?>()
            val uniqueList = ArrayList<ParcelItem>()

            for (item in parcelItems) {
                // add returns false for a key already seen, so only the first item for each key is
                // kept, in the lookup's order.
                if (uniqueParcelItems.add(item.key)) {
                    uniqueList.add(item)
                }
            }

            uniqueList
        } else emptyList()
    }

    /** The query typed ([queryState]), as MapContent's search fields read it. */
    val query get() = queryState

    /** The search's page (0 the first tab), as MapContent's search buttons read it. */
    val currentStep get() = StepValue(pageIndexState)

    /** A page index read as an int. */
    class StepValue(private val flow: StateFlow<Int>) {
        // Reads the flow on each access, so a held StepValue always sees the current tab.
        val intValue: Int get() = flow.value
    }
}
