package app.track3

import app.backup.MapConfig
import app.entity.SummaryTotals
import app.database.migration.TrackDao
import app.entity.MediaGroupCountBean
import com.baidu.mapapi.map.BitmapDescriptor
import com.iq.map.baidu.MarkerState
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import app.media.ConfigManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds

/**
 * The tabs of the footprint map under the names its files use. A tab is a ResourceKey; the tabs that
 * show the recorded history (the history, the range under review, today, yesterday and a day page)
 * are TabBases; a day page is a OneDay, with its date.
 */
typealias TrackMode = ResourceKey
typealias DateRange = ResourceKey
typealias RangeSpec = ResourceKey
typealias HistoryMode = TabBase
typealias SingleDayTab = TabBase
typealias DateRangeSpec = OneDay
typealias SingleDayRange = OneDay
typealias DayPage = OneDay

/** The tabs' singletons as MapViewModel names them. */
@JvmField val AnimatationDay: ResourceKey = AnimationTab.INSTANCE
@JvmField val HistoryDay: ResourceKey = HistoryTab.INSTANCE
@JvmField val LightingDay: ResourceKey = LightingTab.INSTANCE
@JvmField val SportsDay: ResourceKey = SportsCategory.SPORTS
@JvmField val ReviewDay: ResourceKey = ReviewTab.INSTANCE
@JvmField val TodayDay: ResourceKey = TodayTab.INSTANCE
@JvmField val YesterdayDay: ResourceKey = YesterdayTab.INSTANCE

/** The range tab (from the start date to the end date) as DateRangeResolver names it. */
object RangeSpecs {
    @JvmField val REVIEW: RangeSpec = ReviewTab.INSTANCE
}

/** What the map is asked to show: the bounds it fits the camera to. */
typealias TrackEffect = LatLngBounds

/** The lines of a page's tracks, as they are drawn. */
typealias TrackRenderPayload = List<List<LatLng>>

/** The track database's DAO, under the names of the parts the view model reads from it. */
typealias AreaDao = TrackDao
typealias PhotoDao = TrackDao
typealias StatsDao = TrackDao

/** The settings store. */
typealias TrackSettings = ConfigManager

/** The footprint map's view model as its map content and jobs name it. */
typealias MapState = MapViewModel

/**
 * The tab with the first and last day whose tracks it shows: a day page its day, today and yesterday
 * theirs, any other tab the range from [start] to [end].
 */
fun tabRange(tab: TrackMode, start: LocalDate, end: LocalDate): Triple<TrackMode, LocalDate, LocalDate> {
    val day = when (tab) {
        is OneDay -> tab.date
        TodayDay -> LocalDate.now()
        YesterdayDay -> LocalDate.now().minusDays(1)
        else -> null
    }
    return if (day == null) Triple(tab, start, end) else Triple(tab, day, day)
}

/** The view model's members under the names the map content and its jobs use. */
val MapViewModel.currentKey: StateFlow<TrackMode> get() = trackTab
val MapViewModel.dataFlow: StateFlow<TrackMode> get() = trackTab
val MapViewModel.currentTab: AtomicReference<TrackMode> get() = mapState
val MapViewModel.fittedKey: AtomicReference<TrackMode> get() = mapState
val MapViewModel.fitBoundsEvents: MutableSharedFlow<TrackEffect> get() = events
val MapViewModel.positionState: MarkerState get() = uiMarkerState
val MapViewModel.tracks get() = trackPoints
val MapViewModel.photos get() = mapOverlays
val MapViewModel.collects get() = userAreas
val MapViewModel.editCollect get() = dialogArea
val MapViewModel.database: TrackDao get() = getDatabase()
fun MapViewModel.trackDao(): TrackDao = getDatabase()

/** The point colour of the history points (MapSettings' pointStyle). */
val MapConfig.pointStyle: Int get() = o0.F_2.z(pointHuePx)

/** A photo group's marker. */
val MediaGroupCountBean.bitmap: BitmapDescriptor? get() = extra

/**
 * The track video of the range from [start] to [end] (epoch ms): the animation editor opens and imports the
 * tracks of that range (AnimImportJob sets its "anim_import_from_track" state, which AnimImportStarter hands to the
 * editor).
 */
@Suppress("UNCHECKED_CAST")
fun MapViewModel.exportTrackVideo(shareUtil: v3.ShareCallback, start: Long, end: Long) {
    v3.ShareCallback.navigateTo(shareUtil, "animation_edit")
    viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main.immediate,
        block = AnimImportJob(this, shareUtil as v3.m_2, start, end, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}

/** The footprint map's view model as its toolbar names it. */
typealias TrackScreenViewModel = MapViewModel

/** The navigation controller the share and album entries navigate with. */
typealias ShareCallback = v3.m_2

/** A style the lit-city map loads (the style DSL's result): its URI and layers. */
typealias StyleExtension = com.mapbox.maps.extension.style.StyleContract.StyleExtension

val StyleExtension.uri: String get() = style

/** The places stayed at (the daily summary's name for the stays). */
val SummaryTotals.placeCount: Int get() = stayCount

/** The user's tracks started from [start] to [end] (epoch ms), as TrackVideoGenerator reads them. */
@Suppress("UNCHECKED_CAST")
fun TrackDao.queryTracks(userId: Long, start: Long, end: Long): List<com.iq.track.bean.TrackEntity> =
    getTracksInRange(userId, start, end) as List<com.iq.track.bean.TrackEntity>

/**
 * Opens the travel share page (track/share, ShareTrackJob) with the map's picture at [path] and [title] as its
 * text: DateRangeTitleUpdater's share of the review range. Without a navigator nothing opens.
 */
fun updateTitle(path: String, title: String, callback: ShareCallback?) {
    if (callback == null) return
    ShareTrackJob(path, title, callback, null).m(Unit)
}
