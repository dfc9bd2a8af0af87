package app.media

import android.util.Log
import app.context.AppContext
import com.baidu.location.LocationClient as MotionController
import com.baidu.location.BDLocation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

suspend fun ProducerScope<BDLocation>.startLocationUpdates() {
    delay(50)
    val controller = MotionController(AppContext.get()).apply {
        val ms = LocationFlows.motionState
        ms.prepare()
        setLocOption(ms)
    }
    // Unbuffered, so the controller's listener hands over a location only when the loop below
    // receives it.
    val locations = Channel<BDLocation>()
    val mapHolder = MapHolder(0, locations)
    // Message 1300 registers the listener with the controller
    controller.handler.obtainMessage(1300, mapHolder).sendToTarget()
    val ticks = LocationFlows.channel.produceIn(this)
    if (LogLevel.Debug >= LogConfig.logLevel) {
        Log.d("FLog.Location", "start")
    }
    controller.start()
    // Runs until the producer is cancelled. Each pass either forwards one location downstream or
    // turns one tick into a fresh request.
    launch {
        while (true) {
            select<Unit> {
                locations.onReceive { send(it) }
                ticks.onReceive { controller.requestLocation() }
            }
        }
    }
    // When the collector cancels, the listener is unbound and the controller is stopped.
    awaitClose {
        controller.unRegisterLocationListener(mapHolder)
        controller.stop()
    }
}
