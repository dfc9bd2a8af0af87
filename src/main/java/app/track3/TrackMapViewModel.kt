package app.track3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.LruCache
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.display.DisplayUtil
import app.entity.MediaGroupCountBean
import app.ui.support.CommonUtils
import com.baidu.mapapi.model.LatLngBounds
import com.iq.track.repository.TrackDB
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The photo layer of the footprint map (TrackMapContent's `photos`): the photos inside the map's
 * visible bounds for the tab shown (MapBoundsCalculator), grouped into grid cells by
 * TrackPointClusterer, each group with its marker (MarkerThumbnailLoader: the first photo's
 * thumbnail and the group's count).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TrackMapViewModel : ViewModel() {
    /** The tab shown: HistoryTab (all time) or ReviewTab ([startDate] to [endDate]); any other shows no photos. */
    val tab = MutableStateFlow<TabBase?>(null)
    val startDate = MutableStateFlow(LocalDate.now().minusDays(2))
    val endDate = MutableStateFlow(LocalDate.now())

    /** The map's display settings (the photo layer on or off). */
    val mapConfig = MutableStateFlow(CommonUtils.loadMapConfig())

    /** The part of the map in view. */
    val bounds = MutableStateFlow<LatLngBounds?>(null)

    /** The track database, whose tb_media_info the scan fills. */
    val settingsLazy = lazy { TrackDB.getInstance().trackDao() }

    /** Thumbnails by media id, already cut to their rounded square. */
    val pickCache = LruCache<Long, Bitmap>(64)

    /** The marker's card: white, 52 dp square with a pointer down to 60 dp at its middle. */
    val statsLazy = lazy {
        val size = DisplayUtil.dpToPx(52).toFloat()
        val bitmap = Bitmap.createBitmap(DisplayUtil.dpToPx(52), DisplayUtil.dpToPx(60), Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        val canvas = Canvas(bitmap)
        canvas.drawRoundRect(RectF(0f, 0f, size, size), DisplayUtil.density * 3f, DisplayUtil.density * 3f, paint)
        val tip = Path().apply {
            moveTo(size / 2 - DisplayUtil.density * 6f, size)
            lineTo(size / 2 + DisplayUtil.density * 6f, size)
            lineTo(size / 2, bitmap.height.toFloat())
            close()
        }
        canvas.drawPath(tip, paint)
        bitmap
    }

    /** The count's badge: a red circle of 24 dp. */
    val configLazy = lazy {
        val size = DisplayUtil.dpToPx(24)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xF5, 0x3F, 0x3F) })
        bitmap
    }

    /** The count's text: white, bold, centred on the badge. */
    val mapLazy = lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = DisplayUtil.density * 11f
            textAlign = Paint.Align.CENTER
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    /** The photo groups in view; a query asked again with the same bounds, time and settings is not run again. */
    val photos: StateFlow<Collection<MediaGroupCountBean>> = combine(tab, mapConfig, bounds) { tab, config, bounds ->
        MapBoundsCalculator(this).invoke(tab, config, bounds)
    }
        .distinctUntilChanged()
        .mapLatest { TrackPointClusterer(this)(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Draws the group's marker (RunInitContinuation's loader) into its `extra`. */
    suspend fun loadGroupCover(group: MediaGroupCountBean) = coroutineScope {
        MarkerThumbnailLoader(this@TrackMapViewModel, group).invoke(this)
    }
}
