/*
 * Reads the location of one media item from its file, converts it with wgs84ToGcj02 inside the
 * isInChina area, geohashes it and upserts a copy of the item carrying the new coordinates,
 * geoCity and geoHash. Each run holds one permit of a shared semaphore, which CursorScanCoroutine
 * shares to cap parallel loads.
 */
package app.track.locate

import android.net.Uri
import app.database.migration.MediaDao
import app.database.migration.MediaUpsertAction
import app.entity.MediaInfoEntity
import app.coordinate.CoordinateUtils
import app.media.LogConfig
import com.iq.track.worker.LoadMediaWorker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore

/**
 * 媒体文件加载协程
 *
 * @param scope 并发信号量
 * @param uri 媒体文件URI
 * @param item 媒体文件实体
 * @param mode 媒体类型标识
 * @param worker 工作对象
 * @param latRef 纬度引用
 * @param lngRef 经度引用
 * @param repository 媒体数据访问对象
 */
class MediaLoadCoroutine(
    private val scope: Semaphore,
    private val uri: Uri,
    private val item: MediaInfoEntity,
    private val mode: Int,
    private val worker: LoadMediaWorker,
    private val latRef: Ref.DoubleRef,
    private val lngRef: Ref.DoubleRef,
    private val repository: MediaDao
) {
    suspend fun run() {
        scope.acquire()
        try {
            // The item id becomes the last path segment of the base uri.
            val loadUri = Uri.withAppendedPath(uri, item.id.toString())
            // Mode 1 reads from the file stream, any other mode from metadata.
            val location = when (mode) {
                1 -> worker.readLocationFromStream(loadUri)
                else -> worker.readLocationFromMetadata(loadUri)
            }

            // A null location writes nothing; the permit is still released in finally.
            location?.let {
                latRef.element = it.first.toDouble()
                lngRef.element = it.second.toDouble()

                val tempLat = latRef.element
                val tempLng = lngRef.element
                // wgs84ToGcj02 takes (lng, lat) and its result is read as [lng, lat], so
                // the indices are swapped back here.
                if (CoordinateUtils.isInChina(tempLat, tempLng)) {
                    val coordinates = LogConfig.wgs84ToGcj02(tempLng, tempLat)
                    latRef.element = coordinates[1]
                    lngRef.element = coordinates[0]
                }

                val cityCode = LogConfig.encodeGeoHash(latRef.element, lngRef.element)
                val lat = latRef.element
                val lng = lngRef.element

                // geoCity is the first five geohash characters; substring throws if the hash is
                // shorter.
                val cityCodePrefix = cityCode.substring(0, 5)
                // id, type and both dates are copied from the item unchanged.
                val locationItem = MediaInfoEntity(
                    id = item.id,
                    type = item.type,
                    lat = lat,
                    lng = lng,
                    takenDate = item.takenDate,
                    addedDate = item.addedDate,
                    geoCity = cityCodePrefix,
                    geoHash = cityCode
                )
                Y8.f_2.M(repository.db, false, true, MediaUpsertAction(repository, locationItem, 0))
            }
        } finally {
            scope.release()
        }
    }
}
