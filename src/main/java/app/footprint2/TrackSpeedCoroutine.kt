/*
 * Builds the speed-coloured track view from a motion's stored locations. For motion type 0 it
 * estimates a speed at each point and maps each speed to a colour through ColorRamp; for other
 * types the colours stay null. Finally it publishes start, end, bounds, points and colours as a
 * MotionTrackInfo in the view model's state.
 */
package app.footprint2

import android.util.Log
import androidx.compose.ui.graphics.toArgb
import app.context.AppContext
import com.iq.sports.bean.MotionLocationEntity
import app.feedback.CacheManager
import app.media.LogConfig
import app.media.LogLevel
import app.motion.ColorRamp
import app.motion.MotionTrackInfo
import app.ui4.AltitudeCalculator
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.iq.sports.repository.SportsDB
import java.util.Arrays

/**
 * 速度热力模式
 */
suspend fun trackSpeedCoroutine(controller1: MotionViewModel) {
    val motion = controller1.motion
    val db = SportsDB.getInstance(AppContext.get()).locationDao()
    val queryMotion = CacheManager.queryMotion(
        db.db, db.locationsQuery(motion.uuid), true, false
    )
    // With no points nothing is published, so the state keeps its previous value.
    if (queryMotion.isEmpty()) return

    val points = queryMotion.map { LatLng(it.latitude, it.longitude) }
    //计算每个位置点的速度值
    var speedColors: ArrayList<Int>? = null
    if (motion.type == 0) {
        val durations = FloatArray(queryMotion.size)//设置速度队列
        //计算每个点的速度值
        for (i in 1 until queryMotion.size) {//遍历所有点求出每一个的速度值
            val points0 = points[i]
            //与前一个点计算速度,权重3
            var timeSpan = queryMotion[i].offsetTime - queryMotion[i - 1].offsetTime
            var speed = 0.0
            var count = 0
            if (timeSpan > 0) {
                speed += AltitudeCalculator.distance(
                    points0, points[i - 1]
                ) * 1000/timeSpan * 3
                count += 3
            }
            //如果前面有2个点
            if (i > 1) {//与前第2个点计算速度,权重2
                timeSpan = queryMotion[i].offsetTime - queryMotion[i - 2].offsetTime
                if (timeSpan > 0) {
                    speed += AltitudeCalculator.distance(
                        points0, points[i - 2]
                    ) * 1000 / timeSpan * 2
                    count += 2
                }
            }
            //如果前面有3个点
            if (i > 2) {//与前第3个点计算速度,权重1
                timeSpan = queryMotion[i].offsetTime - queryMotion[i - 3].offsetTime
                if (timeSpan > 0) {
                    speed += AltitudeCalculator.distance(
                        points0, points[i - 3]
                    ) * 1000/timeSpan
                    count++
                }
            }
            // If every time span was zero or less, the point keeps speed 0.
            if (count > 0) {//加权平均速度
                durations[i] = (speed / count).toFloat()

            }
        }
        // Point 0 has no earlier point, so it copies point 1's speed; a lone point stays at 0.
        if (points.size > 1) {//第一点使用第二点速度
            durations[0] = durations[1]
        }

        if(LogLevel.Debug >= LogConfig.logLevel) {
            val tag = "FLog.Speed"
            val msg = "${Arrays.toString(durations)}"
            Log.d(tag, msg)
        }
        speedColors = ArrayList(durations.size)
        for (speed in durations) {//根据速度得到指定颜色
            // Gives one colour per point, in the same order as points.
            val color = ColorRamp.colorAt(speed).toArgb()
            speedColors.add(color)
        }

    }
    val bounds = LatLngBounds.Builder().let {
        points.forEach { p -> it.include(p) }
        it.build()
    }
    //生成视图路线状态
    controller1.state.value = MotionTrackInfo(
        startPoint = points.first(),
        endPoint = points.last(),
        boundable = bounds,
        trackPoints = points,
        speedColors = speedColors
    )
}
