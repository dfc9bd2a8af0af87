/*
 * Drives route playback frame by frame. The animator's value is a distance along the track,
 * matched against the view model's cumulative lengths and points to place the marker. The Ref
 * holders keep their values across frames: passedPoints and segmentCursor remember progress, so
 * each frame scans only ahead. The three rotation refs ease the map toward the current segment's
 * heading over 2000 ms. Each update recentres and rotates the camera, moves the marker and
 * publishes a new route state.
 */
package app.footprint2

import android.animation.ValueAnimator
import android.os.SystemClock
import android.util.Log
import com.baidu.mapapi.map.MapStatus as MapEventDispatcher
import app.feedback.CacheManager
import app.media.LogConfig
import app.media.LogLevel
import com.baidu.mapapi.model.LatLng
import kotlin.jvm.internal.Ref

/**
 * 路线动画监听
 */
class RouteAnimationListener(
    val passedPoints: ArrayList<LatLng>,
    val segmentCursor: Ref.IntRef,
    val vm: MotionMapViewModel,
    val lastRotation: Ref.FloatRef,
    val rotationStartTime: Ref.LongRef,
    val animatedRotation: Ref.FloatRef
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        val nowValue = anim.animatedValue as Float
        // Each frame rebuilds the drawn line: every point already passed, then the points crossed
        // in this frame, then the interpolated current position.
        val points = ArrayList<LatLng>(passedPoints.size + 2)
        //已经通过的点位
        points.addAll(passedPoints)
        //遍历所有的点
        for (i in segmentCursor.element until vm.zoomLevels.size) {
            val zoom = vm.zoomLevels[i]
            // zoomLevels holds the cumulative length up to each point, so the first level above
            // the value marks the segment the marker is on. Points crossed on the way go into
            // passedPoints.
            if (nowValue < zoom) {//落在该段
                segmentCursor.element = i//更新访问点
                //根据路线算出显示点位
                val scale = (nowValue - vm.zoomLevels[i - 1]) / (vm.zoomLevels[i] - vm.zoomLevels[i - 1])
                val lat = (vm.points[i - 1].latitude * (1 - scale) + vm.points[i].latitude * scale).toDouble()
                val lon = (vm.points[i - 1].longitude * (1 - scale) + vm.points[i].longitude * scale).toDouble()
                val l = LatLng(lat, lon)
                points.add(l)
                break
            } else if (nowValue == zoom) {//刚好落在某点
                // Landing exactly on a point moves the cursor past it, so the next frame does not
                // add that point to passedPoints again.
                segmentCursor.element = i + 1
                points.add(vm.points[i])
                passedPoints.add(vm.points[i])
                break
            } else {
                points.add(vm.points[i])
                passedPoints.add(vm.points[i])
            }
        }
        //当前动标点
        val cP = points.last()
        //地图旋转,相对0
        val rotatedSegment = vm.segments[segmentCursor.element - 1]
        // Turns the segment's bearing into a map rotation: bearing 90 gives 270 and bearing -90
        // gives 90. The camera below is set to the negated animated value.
        val rotation = (360 - rotatedSegment) % 360f

        if(lastRotation.element!=rotation){//启动定时
            lastRotation.element = rotation
            // Starting the clock 16 ms back gives the first frame of a turn a nonzero step.
            rotationStartTime.element = SystemClock.uptimeMillis() -16
        }
        // A start time of 0 means no turn is in progress, so the map takes the target rotation at
        // once; once 2000 ms have passed it snaps to the target and clears the clock.
        animatedRotation.element =  if(rotationStartTime.element==0L){
                rotation
            }else{
                //计算旋转角度,2000ms完成
                val scale = (SystemClock.uptimeMillis() - rotationStartTime.element).toFloat()/ 2000L
                if(scale >= 1.0F){
                    rotationStartTime.element = 0
                    lastRotation.element
                }else{
                    // The delta is wrapped to the short way round: target 350 with current 10
                    // gives 340, which becomes -20. Each frame moves by the elapsed fraction of
                    // the remaining gap. Kotlin's % keeps the sign, so the result can be negative.
                    val delta = lastRotation.element - animatedRotation.element
                    val deltaAngle = if(delta<-180F){
                        delta+360F
                    }else if(delta>180F){
                        delta-360F
                    }else{
                        delta
                    }
                    (animatedRotation.element + scale * deltaAngle)%360f

                }
            }

        if(LogLevel.Debug >= LogConfig.logLevel) {
            val tag = "FLog.PlayMotion"
            val msg = "rotation:$rotation\tanimRotation:${animatedRotation.element}"
            Log.d(tag, msg)
        }
        //运动标点最后一个点 设置地图新位置
        val operator = vm.mapController
        val mapStatus = operator.getMapStatus()
        val cameraUpdateFactory = CacheManager.newMapStatus(
            MapEventDispatcher(
                -animatedRotation.element,
                cP,
                mapStatus.overlook,
                mapStatus.zoom,
                mapStatus.targetScreen
            )
        )
        // Each frame runs a 100 ms camera move that keeps the current tilt, zoom and screen
        // anchor. The route state then gets rotation as the gap between the target and the current
        // map rotation, and showEnd once the value reaches the total length.
        operator.animate(cameraUpdateFactory, 100)

        //更新
        vm.marker.setPosition(cP)
        //已经移动
        vm.routeState.value = vm.routeState.value.copy(
            points = points,
            showStart = true,
            showEnd = nowValue == vm.zoomLevels.last(),
            showCurrent = true,
            rotation = rotation-animatedRotation.element,
        )
    }

}
