package app.track3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.LruCache
import app.backup.MapConfig
import app.display.DisplayUtil
import app.entity.MediaGroupCountBean
import com.baidu.mapapi.model.LatLngBounds
import com.iq.track.repository.TrackDB
import java.time.LocalDate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.database.migration.TrackDao

/**
 * The photo layer of the footprint map (MapViewModel's `photos`): the photos inside the map's visible
 * bounds for the tab shown (MapBoundsCalculator), grouped into grid cells by TrackPointClusterer, each
 * group with its marker (MarkerThumbnailLoader: the first photo's thumbnail and the group's count).
 * The review tab's range is [host]'s.
 */
class TrackMapViewModel(private val host: MapViewModel) {
    val startDate: MutableStateFlow<LocalDate> get() = host.startDate
    val endDate: MutableStateFlow<LocalDate> get() = host.endDate

    /** The tab shown (TrackVideoGenerator makes the video of a day page's day). */
    val mode: StateFlow<TrackMode> get() = host.trackTab

    /** The track database (TrackVideoGenerator reads the day's tracks from it). */
    fun trackDao(): TrackDao = host.database

    /** Opens the track video of the range from [start] to [end] (epoch ms) with [nav]. */
    fun launch(nav: ShareCallback, start: Long, end: Long) = host.exportTrackVideo(nav, start, end)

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

    /**
     * The photo groups of [tab] inside [bounds]: the history tab all time, the review tab its range,
     * none while the settings hide photos or no bounds are known.
     */
    suspend fun groups(tab: ResourceKey, config: MapConfig, bounds: LatLngBounds?): Collection<MediaGroupCountBean> =
        TrackPointClusterer(this)(MapBoundsCalculator(this).invoke(tab as? TabBase, config, bounds))
}
