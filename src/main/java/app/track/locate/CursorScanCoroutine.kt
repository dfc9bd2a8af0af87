/*
 * Walks a media cursor row by row, turning each row into a MediaInfoEntity and tracking the
 * largest takenDateMillis, which run returns. Before Android Q, coordinates come from cursor
 * columns 3 and 4, are converted with wgs84ToGcj02 when isInChina says so, geohashed and upserted
 * at once; rows with a zero coordinate are skipped. From Q on, each row is launched as a
 * MediaLoadCoroutine in the caller's scope, all sharing one four-permit semaphore, and that
 * coroutine reads the coordinates from the file itself. The cursor must already sit on a row when
 * run is called, since the do-while reads before moving.
 */
package app.track.locate

import android.database.Cursor
import android.net.Uri
import android.os.Build
import app.database.migration.MediaDao
import app.database.migration.MediaUpsertAction
import app.entity.MediaInfoEntity
import app.coordinate.CoordinateUtils
import app.media.LogConfig
import com.iq.track.worker.LoadMediaWorker
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * 媒体文件游标扫描协程
 *
 * @param cursor 数据库游标
 * @param repository 媒体数据访问对象
 * @param mode 媒体类型标识
 * @param uri 媒体文件URI
 * @param worker 媒体文件加载工作对象
 */
class CursorScanCoroutine(
    private val cursor: Cursor,
    private val repository: MediaDao,
    private val mode: Int,
    private val uri: Uri,
    private val worker: LoadMediaWorker
) {

    /**
     * 运行协程
     *
     * @param scope 协程作用域
     * @return 最大日期值
     */
    suspend fun run(scope: CoroutineScope): Long {
        val tempLatRef = Ref.DoubleRef()
        val tempLngRef = Ref.DoubleRef()
        // 最多4个媒体文件同时加载
        val semaphore = Semaphore(4)
        // Starts at 0, so run returns 0 when every takenDateMillis is 0 or negative, and only rows
        // read before a cancellation count.
        var maxDate = 0L
        do {
            val id = cursor.getLong(0)
            val addedDateSeconds = if (cursor.isNull(1)) null else cursor.getLong(1)
            val addedDateMillis = addedDateSeconds ?: 0L
            val takenDateMillis = cursor.getLong(2)

            // When the column-1 value is null or 0, takenDateMillis times 1000 is used instead;
            // for example a null column 1 and a column 2 of 5 give 5000, and if both are 0 the
            // result is 0.
            val addedDate = if (addedDateMillis == 0L && takenDateMillis != 0L) takenDateMillis * 1000 else addedDateMillis

            if (maxDate < takenDateMillis) {
                maxDate = takenDateMillis
            }
            // 根据不同Android版本处理不同情况
            when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    try {
                        tempLatRef.element = cursor.getDouble(3)
                        tempLngRef.element = cursor.getDouble(4)
                    } catch (e: Exception) {
                        // continue in a do-while jumps to the moveToNext check, so an unreadable
                        // row is skipped while its date has already counted toward maxDate.
                        continue
                    }
                    // abs(x) <= Double.MAX_VALUE is false for NaN and infinities, so only finite
                    // latitudes are converted.
                    if (abs(tempLatRef.element) <= Double.MAX_VALUE) {
                        val lat = tempLatRef.element
                        if (lat != 0.0) {
                            if (CoordinateUtils.isInChina(lat, tempLngRef.element)) {
                                val correctCoordinates = LogConfig.wgs84ToGcj02(tempLngRef.element, tempLatRef.element)
                                tempLatRef.element = correctCoordinates[1]
                                tempLngRef.element = correctCoordinates[0]
                            }
                        }
                    }

                    // A row is written only when both coordinates are finite and non-zero.
                    if (abs(tempLatRef.element) <= Double.MAX_VALUE
                        && tempLatRef.element != 0.0
                        && abs(tempLngRef.element) <= Double.MAX_VALUE
                    ) {
                        val lng = tempLngRef.element
                        if (lng != 0.0) {
                            val cityCode = LogConfig.encodeGeoHash(tempLatRef.element, lng)
                            val lat = tempLatRef.element
                            val lngValue = tempLngRef.element

                            // The first five geohash characters go into geoCity; a hash shorter
                            // than five characters would make substring throw.
                            val cityCodePrefix = cityCode.substring(0, 5)
                            val location = MediaInfoEntity(
                                id = id,
                                type = mode,
                                lat = lat,
                                lng = lngValue,
                                takenDate = addedDate,
                                addedDate = takenDateMillis,
                                geoCity = cityCodePrefix,
                                geoHash = cityCode
                            )
                            Y8.f_2.M(repository.db, false, true, MediaUpsertAction(repository, location, 0))
                        }
                    }
                }
                else -> {
                    val location = MediaInfoEntity(
                        id = id,
                        type = mode,
                        lat = 0.0,
                        lng = 0.0,
                        takenDate = addedDate,
                        addedDate = takenDateMillis,
                        geoCity = "",
                        geoHash = ""
                    )
                    // Launches are not awaited, so run can return while loads are still in
                    // progress, at most 4 at a time; each load keeps its own coordinates.
                    scope.launch {
                        MediaLoadCoroutine(
                            semaphore,
                            uri,
                            location,
                            mode,
                            worker,
                            Ref.DoubleRef(),
                            Ref.DoubleRef(),
                            repository
                        ).run()
                    }
                }
            }
            // Checked after each row so that cancelling the scope ends the scan early.
            if (!scope.isActive) {
                break
            }
        } while (cursor.moveToNext())

        return maxDate
    }
}
