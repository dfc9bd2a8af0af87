package app.captions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.area.cityListRetry
import app.auth2.ApiFactory
import app.display.DateUtils
import app.media.UserSession
import app.track3.AdminAreaFeatureBuilder
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.zujimap.bean.AdminAreaBean
import com.iq.zujimap.bean.MapStatisticBean
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * State of the home route: the user's lit cities and their statistics from the server (as
 * app.area.MapViewModel wires them: the lit-city list of cityListRetry while logged in, the
 * statistics of the chosen level), the China/World switch and the level tabs of the statistics card
 * (the day tabs and their tracks are app.track3.MapViewModel's).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HomeViewModel : ViewModel() {
    /** The China/World switch: 0 China, 1 World. */
    val mapMode = MutableStateFlow(0)

    /** The tabs of the statistics card, shown in China only: 0 cities, 1 provinces. */
    val regionTab = MutableStateFlow(0)

    /** Bumped when the home comes back to the front, so the lit cities and statistics are read again. */
    private val reload = MutableStateFlow(0)

    /**
     * The user's lit cities; none while logged out (cityListRetry asks only when logged in). The
     * server gives the areas that hold them, each with its lit cities as children (as
     * app.area.mergeAdminAreas and AreaCountSync read them).
     */
    val litAreas: StateFlow<List<AdminAreaBean>> = combine(UserSession.loggedInView, reload) { loggedIn, _ -> loggedIn }
        .mapLatest { loggedIn -> cityListRetry(loggedIn).flatMap { it.children.orEmpty() } }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The lit cities as map points (name and id in their properties). */
    val litFeatures: StateFlow<FeatureCollection> = litAreas
        .map { AdminAreaFeatureBuilder().buildFeatures(1, it) }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Eagerly, FeatureCollection.fromFeatures(emptyList()))

    /**
     * The statistics of the level shown: in China the level of the card's tab (0 cities, 1
     * provinces), in the World countries (2); the server counts them for that level, and the bean's
     * type carries the level to the card. Logged out, or when the server can't be reached, all
     * counts are 0.
     */
    val statistic: StateFlow<MapStatisticBean> =
        combine(UserSession.loggedInView, mapMode, regionTab, reload) { loggedIn, mode, tab, _ ->
            if (!loggedIn) -1 else if (mode == 0) tab else 2
        }
            .mapLatest { level ->
                if (level < 0) {
                    MapStatisticBean()
                } else {
                    try {
                        ApiFactory.mapApi.getLightUpStatistics(level).copy(type = level)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        MapStatisticBean(type = level)
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, MapStatisticBean())

    /** Reads the lit cities, their statistics and the tracks again. */
    fun refresh() {
        reload.value++
    }

    companion object {
        const val TODAY = 0
        const val YESTERDAY = 1
        const val HISTORY = 2
        const val DAY = 3

    }
}
