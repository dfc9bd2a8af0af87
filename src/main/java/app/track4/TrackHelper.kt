/*
 * Splits a stream of location fixes into stored tracks, dropping noisy points and folding a long
 * stay into one merged point. handlePoint is the entry point. It may first resume today's latest
 * stored track, then runs shouldSkipPoint, and then does one of four things: starts a track, rolls
 * over at local midnight, absorbs the point into an ongoing stay, or appends it and checks for a
 * 30-minute stay. The private points list, routeFilter and stay fields mirror the rows written
 * through trackDao. Each suspend function holds the same Mutex, so their changes to this state
 * never interleave.
 */
package app.track4

import android.util.Log
import app.display.DateUtils
import app.entity.LocationBounds
import app.media.LogConfig
import app.media.LogLevel
import app.measure.DistanceAccumulator
import app.ui.recording.UiUtils
import app.ui4.AltitudeCalculator
import app.util.UuidGenerator
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TrackHelper {
    private const val TAG = "FLog.TrackHelper"

    val enabled = true

    /** The track recording setting, loaded at the start (media.ConfigLoader). */
    var config = false

    /**
     * Passed into every new TrackEntity. Once trimOldTracks sets it above zero, it is also the
     * cutoff before which stored points are deleted.
     */
    var baseTime = 0L
    /**
     * Time of the newest point stored or absorbed by a stay. shouldSkipPoint treats points not
     * newer than it as repeats, and the midnight rollover measures its five-minute gap from it.
     */
    var lastPointTime = 0L
    private var lastSampleTime = 0L  // 早于该时间的点直接丢弃
    /**
     * Index in points where the candidate stay window begins. It moves forward as points age past
     * 30 minutes and moves back when the stay bounds are extended to earlier points.
     */
    private var startIndex = 0
    /**
     * True while incoming points are absorbed into stayCenter instead of being stored.
     */
    private var staying = false
    /**
     * Whether the current track moved before its stay. Only then is the track marked finished when
     * the stay ends or the day rolls over.
     */
    private var movedBeforeStay = false

    /**
     * Empty means no open track; handlePoint then tries to resume today's latest track before
     * starting a new one.
     */
    internal var currentUuid: String = ""
    private lateinit var currentTrack: TrackEntity
    /**
     * Recreated and refilled whenever points is replaced, so its totalDistance matches the
     * in-memory points.
     */
    private var routeFilter = DistanceAccumulator(500f)
    /**
     * In-memory copy of the open track's points in time order, each also stored through trackDao.
     */
    private val points = ArrayList<TrackPointEntity>()

    /**
     * Next local midnight after the track's first point; a point at or past it takes the rollover
     * branch.
     */
    private var dayEndMillis = 0L
    /**
     * Bounds of the current stay. Points inside it, or points that keep its span at most 100 after
     * extending it, are absorbed.
     */
    private var stayCenter = LocationBounds(0.0, 0.0, 0.0, 0.0)

    internal val trackDao = TrackDB.getInstance().trackDao()
    /**
     * Held by every suspend function, so state changes from concurrent callers never interleave.
     */
    private val ioDispatcher = Mutex()

    /**
     * Writes a copy marked finished; the currentTrack field itself is left unchanged.
     */
    private fun finishTrack(track: TrackEntity) {
        trackDao.insertTrack(track.copy(finished = true))
        if (LogLevel.Info >= LogConfig.logLevel) {
            Log.i(TAG, "finishTrack: ${track.uuid}")
        }
    }

    /**
     * 计算 [points] 中 [startIdx..endIdx] 各点的包围范围，范围超过 100 时返回 null
     */
    private fun computeCentroid(startIdx: Int, endIdx: Int): LocationBounds? {
        // Starts from the endIdx point and walks backwards. Points already inside the bounds leave
        // them unchanged, and the first extension whose span passes 100 ends the walk with null.
        // Example: endIdx 5 and startIdx 2 visit indexes 4, 3 and 2. The negated comparison also
        // returns null for a NaN span.
        val last = points[endIdx]
        var bounds = LocationBounds(last.lat, last.lng, last.lat, last.lng)
        for (i in endIdx - 1 downTo startIdx) {
            val pi = points[i]
            if (!bounds.contains(pi.lat, pi.lng)) {
                bounds = bounds.extend(pi.lat, pi.lng)
            } else {
                continue
            }
            if (!(bounds.span <= 100f)) {
                return null
            }
        }
        return bounds
    }

    private fun startNewTrack(point: TrackPointEntity, pointTime: Long) {
        val uuid = UuidGenerator.generate()
        currentUuid = uuid
        if (LogLevel.Info >= LogConfig.logLevel) {
            Log.i(TAG, "startNewTrack: $uuid")
        }
        currentTrack = TrackEntity(uuid, baseTime, pointTime, pointTime, 1, 0.0, 0, false, false)
        routeFilter = DistanceAccumulator(500f)
        routeFilter.add(point.latLng)

        // The point is inserted before it enters points, so its generated id is already set.
        point.uuid = uuid
        point.id = trackDao.insertTrackPoint(point)
        trackDao.insertTrack(currentTrack)

        // 当天结束时刻（次日零点）
        val pointDate = DateUtils.toLocalDateTime(Instant.ofEpochMilli(pointTime)).toLocalDate()
        // Example: a point at 14:00 local time gives the following day's 00:00 in millis, so the
        // first point after midnight triggers the rollover.
        dayEndMillis = DateUtils.toEpochMillis(pointDate.atStartOfDay().plusDays(1))

        stayCenter = LocationBounds(point.lat, point.lng, point.lat, point.lng)
        // Resets the stay window to this single point; movedBeforeStay keeps its previous value.
        startIndex = 0
        staying = false
        // Uses point.time, while the track row uses pointTime, which callers pass as nowDate after
        // a rollover or a stay.
        lastPointTime = point.time
        points.clear()
        points.add(point)
    }

    suspend fun endTrack() {
        ioDispatcher.withLock {
            if (::currentTrack.isInitialized) {
                finishTrack(currentTrack)
                // Clearing the id makes the next handlePoint try to resume a stored track or start
                // a new one.
                currentUuid = ""
            }
        }
    }

    suspend fun trimOldTracks(earliestTime: Long) {
        ioDispatcher.withLock {
            baseTime = earliestTime
            // A zero or negative time only stores baseTime. A positive one also deletes older
            // points from every stored track.
            if (baseTime > 0) {
                if (::currentTrack.isInitialized) {
                    // Only the in-memory row gets the new uid; it reaches the database with the
                    // next insertTrack.
                    currentTrack = currentTrack.copy(uid = baseTime)
                }

                val uuidList = trackDao.loadUuidList()
                uuidList.forEach { uuid ->
                    trackDao.deletePointsBefore(baseTime, uuid)
                }
            }
        }
    }

    /** 点过滤：重复点、精度、GPS 质量、距离
     *  @return true=跳过该点 / false=继续处理 */
    private fun shouldSkipPoint(
        point: TrackPointEntity, now: Long,
        accuracy: Float, type: Int, gnssQuality: Int, gps: Boolean,
    ): Boolean {
        // A repeat is dropped while staying, or while the stay window's first point is under 36
        // minutes old at now. Otherwise it passes through.
        val stayingAndCloseToStartPoint =
            staying || (points.size > startIndex
                    && now - points[startIndex].time < 36 * 60 * 1000L)
        if (point.time <= lastPointTime) {
            if (stayingAndCloseToStartPoint) {
                if (LogLevel.Info >= LogConfig.logLevel) {
                    Log.i(TAG, "+1")
                }
                return true
            }
            if (LogLevel.Info >= LogConfig.logLevel) {
                Log.i(TAG, "重复点，但超出stayTimeThreshold")
            }
            return false
        }
        // With no points there is nothing to measure distance against, so the point is kept.
        if (points.isEmpty()) {
            return false
        }
        val distance = AltitudeCalculator.distance(point.latLng, points.last().latLng)

        // 距离很近且已超过 30min 时不做质量过滤
        if (staying || !(distance < 50.0) || now - points[startIndex].time < 30 * 60 * 1000L) {
            if (accuracy > 45.0f) {
                val lt = if (gps) "GPS定位" else {
                    if (type == 161) "网络定位" else type.toString()
                }
                if (LogLevel.Info >= LogConfig.logLevel) {
                    Log.i(TAG, "质量过滤：(%.6f,%.6f): %.1f, $lt".format(point.lat, point.lng, accuracy))
                }
                return true
            }
            // The required quality rises as the point gets closer. At 200, quality 1 is dropped
            // and 2 passes; under 50, quality 3 is needed.
            if (gps && (gnssQuality < 1 || distance < 500 && gnssQuality < 2 || distance < 50 && gnssQuality < 3)) {
                if (LogLevel.Info >= LogConfig.logLevel) {
                    Log.i(TAG, "质量过滤：(%.6f,%.6f): %.1f, distance: %.1f, gnssQuality: %d".format(point.lat, point.lng, accuracy, distance, gnssQuality))
                }
                return true
            }
            // Because && binds tighter than ||, any point under 3.0 from the last one is dropped,
            // GPS or not.
            if (gps && distance < 0.3 || distance < 3.0) {
                if (LogLevel.Info >= LogConfig.logLevel) {
                    Log.i(TAG, "距离过滤：(%.6f,%.6f): %.1f, distance: %.1f, gps: %b".format(point.lat, point.lng, accuracy, distance, gps))
                }
                return true
            }
        }
        if (LogLevel.Info >= LogConfig.logLevel) {
            Log.i(TAG, "(%.6f,%.6f): %.1f, distance: %.1f, gps: %b".format(point.lat, point.lng, accuracy, distance, gps))
        }
        return false
    }

    suspend fun handlePoint(point: TrackPointEntity, type: Int, gnssQualityOrEpeCell: Int) {
        ioDispatcher.withLock l@{
            // Points older than the last sample seen are discarded before lastSampleTime moves
            // forward. Type 61 marks a GPS fix.
            if (point.time < lastSampleTime) return@l
            val gps = type == 61
            lastSampleTime = point.time

            if (enabled) {
                if (currentUuid.isEmpty()) {
                    // 当天最近一条轨迹离当前点足够近时接着写入该轨迹
                    val latestTrack = trackDao.getTrack()
                    if (latestTrack != null) {
                        val latestTrackDate = DateUtils.toLocalDateTime(Instant.ofEpochMilli(latestTrack.startTime)).toLocalDate()
                        val latestPointDate = DateUtils.toLocalDateTime(Instant.ofEpochMilli(latestTrack.endTime)).toLocalDate()
                        val today = LocalDate.now()
                        // Both the stored start and end must fall on today. The newest stored
                        // point must also be within 100 of this one; then points, routeFilter and
                        // dayEndMillis are rebuilt from the database.
                        if (today == latestTrackDate && today == latestPointDate) {
                            val lastPoints = trackDao.getTrackPoints(latestTrack.uuid) as List<TrackPointEntity>
                            val distance = AltitudeCalculator.distance(point.latLng, lastPoints.last().latLng)
                            if (distance <= 100.0) {
                                if (LogLevel.Info >= LogConfig.logLevel) {
                                    Log.i(TAG, "再续前缘，uuid:${latestTrack.uuid}, distance:$distance")
                                }
                                currentUuid = latestTrack.uuid
                                currentTrack = latestTrack
                                points.clear()
                                points.addAll(lastPoints)
                                routeFilter = DistanceAccumulator(500f)
                                points.forEach {
                                    routeFilter.add(it.latLng)
                                }
                                val date = LocalDate.ofEpochDay(today.toEpochDay()).plusDays(1)
                                dayEndMillis = DateUtils.toEpochMillis(date.atStartOfDay())
                            }
                        }
                    }
                }
            }

            // 点时间与当前时间相差不超过 30s 时以点时间为准
            var nowDate = System.currentTimeMillis()
            // A point time ahead of the clock gives a negative difference, so it is used too.
            if (nowDate - point.time <= 30_000L) {
                nowDate = point.time
            }
            if (shouldSkipPoint(point, nowDate, point.acc, type, gnssQualityOrEpeCell, gps)) return@l

            // The first accepted point of a track is only stored by startNewTrack, and no stay
            // check runs for it.
            if (currentUuid.isEmpty()) {
                startNewTrack(point, point.time)
                return@l
            }
            if (nowDate >= dayEndMillis) {
                if (LogLevel.Info >= LogConfig.logLevel) {
                    Log.i(TAG, "发生了跨天")
                }
                // A stay that spans midnight starts a new track. The old one is marked finished
                // only if it moved before the stay.
                if (staying) {
                    if (movedBeforeStay) finishTrack(currentTrack)
                    startNewTrack(point, nowDate)
                    return@l
                }
                // A new track starts after a gap of at least 300000 ms, or when the recent points
                // fit within span 100. Otherwise the point stays in the old track and dayEndMillis
                // is unchanged, so the next point repeats this check.
                val goNewTrack = nowDate - lastPointTime >= 300_000L || run {
                    // 最近 10 个点中连续处于 5 分钟内的部分是否仍在停留范围内
                    val lowest = UiUtils.coerceAtLeastZero(points.size - 10)
                    var i = points.lastIndex
                    var startIdx = i
                    while (i >= lowest && nowDate - points[i].time <= 300_000L) {
                        startIdx = i
                        i--
                    }
                    computeCentroid(startIdx, points.lastIndex) != null
                }
                if (goNewTrack) {
                    finishTrack(currentTrack)
                    startNewTrack(point, nowDate)
                    return@l
                }
            }
            point.uuid = currentUuid
            if (staying) {
                // A point inside the stay only advances lastPointTime and is never stored.
                if (stayCenter.contains(point.lat, point.lng)) {
                    if (LogLevel.Info >= LogConfig.logLevel) {
                        Log.i(TAG, "停留中，忽略当前点")
                    }
                    lastPointTime = point.time
                    return@l
                }

                // 扩展后仍在停留范围内则继续停留
                val newBounds = stayCenter.extend(point.lat, point.lng)
                if (newBounds.span <= 100f) {
                    if (LogLevel.Info >= LogConfig.logLevel) {
                        Log.i(TAG, "停留中，忽略当前点")
                    }
                    lastPointTime = point.time
                    stayCenter = newBounds
                    return@l
                }

                if (LogLevel.Info >= LogConfig.logLevel) {
                    Log.i(TAG, "结束停留")
                }
                // A track that was only a stay is not marked finished; a new track simply begins
                // at this point.
                if (movedBeforeStay) {
                    finishTrack(currentTrack)
                }

                startNewTrack(point, nowDate)
                return@l
            }

            // Appends and stores the point, then updates the row's end time, count and distance. A
            // point whose time equals lastPointTime is not stored.
            if (point.time != lastPointTime) {
                lastPointTime = point.time
                points.add(point)
                point.id = trackDao.insertTrackPoint(point)
                routeFilter.add(point.latLng)
                currentTrack = currentTrack.copy(endTime = point.time, pointCount = points.size, distance = routeFilter.totalDistance())
                trackDao.insertTrack(currentTrack)
            }

            // Stay detection runs only once the window's first point is at least 30 minutes old at
            // nowDate.
            if (nowDate - points[startIndex].time >= 30 * 60 * 1000L) {
                //找出最后一个满足停留阈值时间的点
                for (i in startIndex..points.lastIndex) {
                    if (nowDate - points[i].time >= 30 * 60 * 1000L) {
                        startIndex = i
                    } else {
                        break
                    }
                }

                val nowBounds = computeCentroid(startIndex, points.lastIndex)
                if (nowBounds != null) {
                    // 向前扩展停留范围
                    var optimalBounds: LocationBounds = nowBounds
                    // The loop does not stop at a point that fails, so startIndex ends at the
                    // lowest index whose point could be added within span 100.
                    for (i in startIndex - 1 downTo 0) {
                        if (optimalBounds.contains(points[i].lat, points[i].lng)) {
                            startIndex = i
                        }
                        val bounds = optimalBounds.extend(points[i].lat, points[i].lng)
                        if (bounds.span <= 100f) {
                            startIndex = i
                            optimalBounds = bounds
                        }
                    }

                    //停留范围合为一点
                    val start = points[startIndex]
                    val newPoint = TrackPointEntity(
                        lat = nowBounds.centerLat,
                        lng = nowBounds.centerLng,
                        alt = start.alt,
                        time = start.time,
                        uuid = currentTrack.uuid
                    )

                    if (startIndex == 0) {
                        //如果所有点都是停留点, 一点也没有移动
                        movedBeforeStay = false
                        staying = true
                        stayCenter = nowBounds
                        if (LogLevel.Info >= LogConfig.logLevel) {
                            Log.i(TAG, "全部点都是停留点，一点也没有移动")
                        }
                        points.clear()
                        points.add(newPoint)

                        // Every stored point is replaced by the merged one, and routeFilter
                        // restarts empty, so the distance becomes 0.
                        trackDao.deleteTrackPoints(currentTrack.uuid)
                        newPoint.id = trackDao.insertTrackPoint(newPoint)
                        routeFilter = DistanceAccumulator(500f)

                        currentTrack = currentTrack.copy(
                            endTime = nowDate,
                            pointCount = 1,
                            distance = 0.0,
                            stayCount = 1
                        )
                        trackDao.insertTrack(currentTrack)
                    } else {
                        // 一部分点移动, 之后停留
                        movedBeforeStay = true
                        staying = true
                        stayCenter = nowBounds
                        if (LogLevel.Info >= LogConfig.logLevel) {
                            Log.i(TAG, "有发生移动，之后停留")
                        }

                        // The id is read before removal, because deleteTrackPointsFrom uses it as
                        // the start of the stored range to drop.
                        val firstStayPointId = points[startIndex].id
                        //移除停留点
                        for (i in points.lastIndex downTo startIndex) {
                            points.removeAt(i)
                        }
                        points.add(newPoint)

                        trackDao.deleteTrackPointsFrom(firstStayPointId, currentTrack.uuid)
                        newPoint.id = trackDao.insertTrackPoint(newPoint)
                        //重新计算距离
                        routeFilter = DistanceAccumulator(500f)
                        points.forEach {
                            routeFilter.add(it.latLng)
                        }
                        val distance = routeFilter.totalDistance()
                        // 距离≥1km 且时长≥1h 时结束当前轨迹
                        val refreshUuid = distance >= 1000 && nowDate - currentTrack.startTime >= 3_600_000L
                        currentTrack = currentTrack.copy(
                            endTime = nowDate,
                            pointCount = points.size,
                            distance = distance,
                            stayCount = currentTrack.stayCount + 1,
                            finished = refreshUuid
                        )
                        trackDao.insertTrack(currentTrack)

                        if (refreshUuid) {
                            startNewTrack(point, nowDate)
                            return@l
                        }
                        if (LogLevel.Info >= LogConfig.logLevel) {
                            Log.i(TAG, "continueTrack: $currentUuid")
                        }
                    }
                } else {
                    // No bounded window formed, so the track counts as having moved. startIndex
                    // stays where the scan left it, and the next point retries from there.
                    movedBeforeStay = true
                    staying = false
                    if (LogLevel.Info >= LogConfig.logLevel) {
                        Log.i(TAG, "有发生移动，未形成停留, startIdx=$startIndex")
                    }
                }
            } else {
                if (LogLevel.Info >= LogConfig.logLevel) {
                    Log.i(TAG, "还未达到停留时间 30min")
                }
            }
        }
    }

}
