/*
 * Turns each BDLocation from a flow into a TrackPointEntity, hands it to TrackHelper.handlePoint
 * with the locType and computed altitude, then caches the location; emit forwards to
 * handleLocation so the object can be passed straight to collect.
 */
package app.track.locate

import app.ui4.AltitudeCalculator
import app.media.LocationRepository
import app.track4.TrackHelper
import com.baidu.location.BDLocation
import com.iq.track.bean.TrackPointEntity
import kotlinx.coroutines.flow.FlowCollector

object LocationReceiver : FlowCollector<BDLocation?> {

    suspend fun handleLocation(input: BDLocation?) {
        if (input == null) {
            LocationRepository.locationFlow.value = 0
            return
        }
        //判断定位数据有效性
        if (input.timeStamp > 0 && System.currentTimeMillis() - input.timeStamp > 1800000) {
            // A timestamp more than 1,800,000 ms (30 minutes) old drops the point; a timestamp
            // that is not above 0 skips this check.
            return
        }
        //生成轨迹点
        val point = TrackPointEntity(
            lat = input.latitude,
            lng = input.longitude,
            alt = input.altitude,
            acc = input.radius,
            time = input.timeStamp
        )
        //轨迹处理
        TrackHelper.handlePoint(point, input.locType, AltitudeCalculator.calculate(input))
        //缓存位置
        LocationRepository.cacheLocation(input)
    }

    override suspend fun emit(value: BDLocation?) = handleLocation(value)
}
