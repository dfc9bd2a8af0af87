package app.feedback

import stubs.bind.Cmp
import androidx.compose.runtime.Composer
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.entity.MediaPoint
import app.stats2.ChartDrawer
import app.stats2.MotionStatisticsViewModel
import motion.PrimaryColor
import motion.summary.MotionSummary
import theme.NumberTextStyle
import androidx.room.RoomDatabase
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.iq.sports.bean.MotionLocationEntity
import app.track2.TrackBase
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The document-open contract that DownloadDocumentContract builds on (the system picker for a
 * backup file), and a holder of the database helpers the recovered code calls on CacheManager:
 * Room's own perform calls, under the names its callers use. A block gets the database
 * connection; readOnly and inTransaction choose reader or writer and whether it runs in a
 * transaction. It also makes the map-camera moves (the map SDK's MapStatusUpdateFactory) and draws
 * the sport statistics' chart, totals and period switcher; its other screens belong to their jobs.
 */
open class CacheManager(val kind: Int) : ActivityResultContracts.OpenDocument() {

    companion object {
        /** ComposableRouteFactory 20 (反馈) draws the feedback screen as FeedbackScreen(changed, composer). */
        @JvmStatic
        fun FeedbackScreen(changed: Int, composer: Composer) { Cmp.run(composer, changed) { app.feedback.FeedbackScreen() } }

        /** Runs [block] on the database, blocking the calling thread until it is done. */
        @JvmStatic
        fun runInTransaction(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performBlocking(db, readOnly, inTransaction) { block(Q3.a_2.wrap(it)) }

        /** The same as [runInTransaction]. */
        @JvmStatic
        fun launchTask(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performBlocking(db, readOnly, inTransaction) { block(Q3.a_2.wrap(it)) }

        /** Runs [block] on the database, suspending until it is done; returns what the block returns. */
        suspend fun withDatabase(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performSuspending(db, readOnly, inTransaction) { block(Q3.a_2.wrap(it)) }

        /** The same as [withDatabase]. */
        suspend fun enqueue(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performSuspending(db, readOnly, inTransaction) { block(Q3.a_2.wrap(it)) }

        /** [withDatabase], typed as the caller takes the block's result. */
        @Suppress("UNCHECKED_CAST")
        suspend fun <R> query(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): R =
            performSuspending(db, readOnly, inTransaction) { block(Q3.a_2.wrap(it)) } as R

        /** [withDatabase] with the block before the two flags. */
        suspend fun enqueueAndAwait(db: RoomDatabase, block: (SQLiteConnection) -> Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
            performSuspending(db, readOnly, inTransaction) { block(Q3.a_2.wrap(it)) }

        /** [enqueueAndAwait] for a block that reads a sport's track points. */
        @Suppress("UNCHECKED_CAST")
        suspend fun queryMotion(db: RoomDatabase, block: (SQLiteConnection) -> Any?, readOnly: Boolean, inTransaction: Boolean): List<MotionLocationEntity> =
            performSuspending(db, readOnly, inTransaction) { block(Q3.a_2.wrap(it)) } as List<MotionLocationEntity>

        /** [withDatabase] for a query of media positions (MediaLocationQuery) on the connection's binding. */
        suspend fun queryPoints(db: RoomDatabase, block: (Q3.a_2) -> List<MediaPoint>, readOnly: Boolean, inTransaction: Boolean): List<MediaPoint> =
            performSuspending(db, readOnly, inTransaction) { block(Q3.a_2.wrap(it)) }

        /** A camera move to [target], keeping the zoom. */
        @JvmStatic
        fun newLatLng(target: LatLng): MapStatusUpdate = MapStatusUpdateFactory.newLatLng(target)

        /** A camera move to [target] at [zoom]. */
        @JvmStatic
        fun newLatLngZoom(target: LatLng, zoom: Float): MapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(target, zoom)

        /** A camera move that fits [bounds] in the view less the paddings, in pixels. */
        @JvmStatic
        fun newLatLngBounds(bounds: LatLngBounds, left: Int, top: Int, right: Int, bottom: Int): MapStatusUpdate =
            MapStatusUpdateFactory.newLatLngBounds(bounds, left, top, right, bottom)

        /** A camera move to [status]. */
        @JvmStatic
        fun newMapStatus(status: MapStatus): MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(status)

        /** A place search of the map SDK (a city or "全国"), suspending until it answers. */
        suspend fun searchPoi(option: PoiCitySearchOption): PoiResult = suspendCancellableCoroutine { cont ->
            val search = PoiSearch.newInstance()
            search.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
                override fun onGetPoiResult(result: PoiResult) {
                    search.destroy()
                    cont.resume(result)
                }
            })
            cont.invokeOnCancellation { search.destroy() }
            search.searchInCity(option)
        }

        /** The address of a position and the places around it (the map SDK's reverse geocode, TrackBase.reverseGeoCode). */
        suspend fun geocode(option: ReverseGeoCodeOption): ReverseGeoCodeResult =
            suspendCoroutineUninterceptedOrReturn<Any?> { TrackBase.reverseGeoCode(option, it) } as ReverseGeoCodeResult

        /** After a migration: drops the FTS sync triggers Room rebuilds on open. */
        @JvmStatic
        fun reset(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)

        /** The sport statistics' bar chart: the motions of each day or month of the period shown. */
        @Composable
        @JvmStatic
        fun draw(modifier: Modifier, model: MotionStatisticsViewModel) {
            val histogram = model.chartState.collectAsState()
            val measurer = rememberTextMeasurer()
            val lineColor = MaterialTheme.colorScheme.onSurface
            val labelStyle = MaterialTheme.typography.labelSmall.copy(color = lineColor)
            Canvas(modifier) {
                ChartDrawer(lineColor, labelStyle, measurer, PrimaryColor, histogram)(this)
            }
        }

        /**
         * The totals of the period below the chart: distance, count, time, pace (running, [type] 0)
         * or average speed, and calories, as MotionSummary formats them.
         */
        @Composable
        @JvmStatic
        fun MotionScreen(modifier: Modifier, type: Int, summary: MotionSummary) {
            val time = summary.time
            val cells = listOf(
                "总里程(公里)" to String.format("%.2f", summary.distance),
                "运动次数" to summary.count.toString(),
                "总时长" to String.format("%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60),
                (if (type == 0) "平均配速" else "平均速度(公里/时)") to (if (type == 0) summary.pace.value else summary.speed.value),
                "消耗(千卡)" to summary.calories.value,
            )
            Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                for ((label, value) in cells) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(label, style = MaterialTheme.typography.bodyMedium)
                        Text(value, style = NumberTextStyle, fontSize = 16.sp)
                    }
                }
            }
        }

        /** The period's label between the steps back and forward; a step that is not allowed is off. */
        @Composable
        @JvmStatic
        fun DateSwitcher(
            modifier: Modifier,
            hasPrevious: Boolean,
            hasNext: Boolean,
            label: String,
            onPrevious: () -> Unit,
            onNext: () -> Unit,
        ) {
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onPrevious, enabled = hasPrevious) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "上一个")
                }
                Text(label, style = MaterialTheme.typography.titleSmall)
                IconButton(onClick = onNext, enabled = hasNext) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "下一个")
                }
            }
        }
    }
}
