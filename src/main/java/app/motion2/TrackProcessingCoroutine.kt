/*
 * Turns a finished recording's raw points into a stored, simplified track and its map data. Points
 * are filtered against spikes, simplified with a growing tolerance, saved through sportsDao, and
 * then handed to saveTrack in an IO launch. The points are then mapped to LatLng, to optional
 * speed colours and to bounds, and the result is published through statsFlow.
 */
package app.motion2

import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import app.motion.ColorRamp
import app.motion.LocationInfo
import app.motion.MotionTrackInfo
import app.simplify.Simplifier
import app.ui4.AltitudeCalculator
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.sqrt

/**
 * 【后台任务】
 * 执行耗时的“点列处理”任务：
 *    三点极值滤波 + Simplifier 算法简化 + 数据库持久化 + 生成速度颜色代码 + 计算地图视野。
 */
suspend fun MotionViewModel.processTrack(
    scope: CoroutineScope,
    entity: MotionEntity,
    points: List<LocationInfo>
) {
    // The first point is always kept, and the loop checks each interior point against its
    // neighbours i-1 and i+1.
    val sp = ArrayList<LocationInfo>(points.size)
    sp.add(points.first())
    for (i in 1..<(points.size-1)) {
        // 与下一点间隔不足 10 秒时使用三点极值算法，否则直接保留
        if (points[i+1].offsetTime - points[i].offsetTime < 10000L) {
            // s1 is the step to the next point and s2 is the chord from the previous point to the
            // next, both in raw coordinate units; a ratio below 2 keeps the point.
            val s1 = sqrt((points[i + 1].longitude - points[i].longitude) * (points[i + 1].longitude - points[i].longitude) + (points[i + 1].latitude - points[i].latitude) * (points[i + 1].latitude - points[i].latitude))
            val s2 = sqrt((points[i + 1].longitude - points[i - 1].longitude) * (points[i + 1].longitude - points[i - 1].longitude) + (points[i + 1].latitude - points[i - 1].latitude) * (points[i + 1].latitude - points[i - 1].latitude))
            // When s2 is zero or the ratio is 2 or more, the point falls through to the accuracy
            // check and is dropped unless it passes.
            if (s2 != 0.0) {
                if( s1 / s2 < 2){
                    sp.add(points[i])
                    continue
                }
            }
        } else {
            sp.add(points[i])
            continue
        }
        // 精度控制
        if(points[i].accuracy < 20f && points[i+1].accuracy > 20f) {
            sp.add(points[i])
            continue
        }
    }
    // The last point is added only when there are at least two points.
    if (points.size > 1)
        sp.add(points.last())

    // 逐步放大容差，直到简化后的点数不超过 9990
    val simplifier = Simplifier(LocationInfo::longitude, LocationInfo::latitude)
    var end: List<LocationInfo>
    var tolerance = 1e-7
    // The tolerance doubles after each attempt, so the tenth attempt uses about 5.1e-5, and the
    // loop ends once 9990 or fewer points remain.
    do {
        end = simplifier.simplify(sp, tolerance)
        tolerance *= 2
    } while(end.size > 9990)

    if (LogLevel.Info >= LogConfig.logLevel)
        Log.i("FLog.Simplify", "轨迹简化: ${sp.size} -> ${end.size}")

    // 构建本地存储用的数据库实体
    val locList = end.map { loc ->
        MotionLocationEntity(
            uuid = motionId,
            lat = loc.latitude,
            lng = loc.longitude,
            offsetTime = loc.offsetTime,
            alt = loc.altitude,
            time = loc.time,
            acc = loc.accuracy
        )
    }
    entity.points = locList

    sportsDao.insertMotion(entity)
    sportsDao.insertLocations(locList)

    // saveTrack runs without being awaited, so a failure is only logged and does not stop
    // publishing.
    scope.launch(Dispatchers.IO) {
        try {
            saveTrack(entity, locList)
        } catch (e: Exception) {
            if (LogLevel.Warn >= LogConfig.logLevel)
                Log.w("FLog.Motion", "运动转存足迹失败：${entity.uuid}", e)
        }
    }

    if (LogLevel.Debug >= LogConfig.logLevel)
        Log.d("FLog.Motion", "本地保存成功：${entity.uuid}")

    // 构建地图用的 LatLng 集合 (com.baidu.mapapi.model.LatLng)
    val gpsPoints: List<LatLng> = locList.map { loc ->
        LatLng(loc.lat, loc.lng)
    }

    val trackSpeedColorCode: List<Int>? =
        when(entity.type) {
            // Speed colours are built only for type 0, and other types publish null colours.
            0 -> {
                // 速度取与前三个点之间平均速度的 3/2/1 加权平均
                val trajectory = gpsPoints
                var end = FloatArray(trajectory.size)
                for (i in 1..<trajectory.size) {
                    var integration = 0.0
                    var integrations = 0
                    var distance : Double
                    // Speeds from the previous, second and third earlier points are weighted 3, 2
                    // and 1, and pairs with a non-positive time gap are skipped; for example,
                    // speeds 4, 5 and 6 give (12+10+6)/6 ≈ 4.67, and a point with no usable pair
                    // stays at 0.
                    if((locList[i].offsetTime - locList[i-1].offsetTime) > 0) {
                        distance = AltitudeCalculator.distance(trajectory[i], trajectory[i - 1])
                        integration += distance * 1000 / (locList[i].offsetTime - locList[i-1].offsetTime) * 3
                        integrations += 3
                    }
                    if(i>1 && (locList[i].offsetTime - locList[i-2].offsetTime) > 0) {
                        distance = AltitudeCalculator.distance(trajectory[i], trajectory[i - 2])
                        integration += distance * 1000 / (locList[i].offsetTime - locList[i-2].offsetTime) * 2
                        integrations += 2
                    }
                    if(i>2 && (locList[i].offsetTime - locList[i-3].offsetTime) > 0) {
                        distance = AltitudeCalculator.distance(trajectory[i], trajectory[i - 3])
                        integration += distance * 1000 / (locList[i].offsetTime - locList[i-3].offsetTime) * 1
                        integrations += 1
                    }
                    if(integrations>0)
                        end[i] = integration.toFloat() / integrations
                }
                // The first point has no predecessor, so it copies the second point's speed.
                if(trajectory.size>1)
                    end[0] = end[1]
                if (LogLevel.Debug >= LogConfig.logLevel)
                    Log.d("FLog.Speed", end.contentToString())
                end.map { speed ->
                    o0.F_2.z(ColorRamp.colorAt(
                        speed
                    ))
                }
            }
            else -> null
        }

    // 构建地图视野包围盒 (Bounds)
    val boundsBuilder = LatLngBounds.Builder()
    // The bounds cover every simplified point, so the map can frame the whole track.
    gpsPoints.forEach { boundsBuilder.include(it) }
    val bounds:LatLngBounds = boundsBuilder.build()


    // 完成：通过 statsState 发布处理后的轨迹。
    statsFlow.value = MotionTrackInfo(
        start = gpsPoints.first(),
        end = gpsPoints.last(),
        bounds = bounds,
        points = gpsPoints,
        colors = trackSpeedColorCode
    )
}
