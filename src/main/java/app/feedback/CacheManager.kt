package app.feedback

import androidx.activity.result.contract.ActivityResultContracts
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
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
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
 * transaction. It also makes the map-camera moves (the map SDK's MapStatusUpdateFactory); its
 * screens belong to their jobs.
 */
open class CacheManager(val kind: Int) : ActivityResultContracts.OpenDocument() {

    companion object {
        /** Runs [block] on the database, blocking the calling thread until it is done. */
        @JvmStatic
        fun runInTransaction(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performBlocking(db, readOnly, inTransaction, block)

        /** The same as [runInTransaction]. */
        @JvmStatic
        fun launchTask(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performBlocking(db, readOnly, inTransaction, block)

        /** Runs [block] on the database, suspending until it is done; returns what the block returns. */
        suspend fun withDatabase(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performSuspending(db, readOnly, inTransaction, block)

        /** The same as [withDatabase]. */
        suspend fun enqueue(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): Any? =
            performSuspending(db, readOnly, inTransaction, block)

        /** [withDatabase], typed as the caller takes the block's result. */
        @Suppress("UNCHECKED_CAST")
        suspend fun <R> query(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> Any?): R =
            performSuspending(db, readOnly, inTransaction, block) as R

        /** [withDatabase] with the block before the two flags. */
        suspend fun enqueueAndAwait(db: RoomDatabase, block: (SQLiteConnection) -> Any?, readOnly: Boolean, inTransaction: Boolean): Any? =
            performSuspending(db, readOnly, inTransaction, block)

        /** [enqueueAndAwait] for a block that reads a sport's track points. */
        @Suppress("UNCHECKED_CAST")
        suspend fun queryMotion(db: RoomDatabase, block: (SQLiteConnection) -> Any?, readOnly: Boolean, inTransaction: Boolean): List<MotionLocationEntity> =
            performSuspending(db, readOnly, inTransaction, block) as List<MotionLocationEntity>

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

        /** The address of a position and the places around it (the map SDK's reverse geocode). */
        suspend fun geocode(option: ReverseGeoCodeOption): ReverseGeoCodeResult = suspendCancellableCoroutine { cont ->
            val coder = GeoCoder.newInstance()
            coder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult) {
                    coder.destroy()
                    cont.resume(result)
                }
            })
            cont.invokeOnCancellation { coder.destroy() }
            coder.reverseGeoCode(option)
        }

        /** After a migration: drops the FTS sync triggers Room rebuilds on open. */
        @JvmStatic
        fun reset(connection: SQLiteConnection) = dropFtsSyncTriggers(connection)
    }
}
