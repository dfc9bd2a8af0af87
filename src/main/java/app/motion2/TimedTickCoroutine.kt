/*
 * Emits the count of whole seconds on a clock shifted by elapsedMillis minus lastTickMillis,
 * waking at each second boundary.
 */
package app.motion2

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

suspend fun FlowCollector<Int>.emitElapsedSeconds(vm: MotionViewModel) {
    val rtc = vm.elapsedMillis - vm.lastTickMillis
    while (coroutineContext.isActive) {
        val now = System.currentTimeMillis() + rtc
        val delayMs = 1000 - now % 1000
        delay(delayMs)

        // For example, a shifted time of 12345 ms waits 655 ms and emits 13.
        val elapsedMs = now + delayMs         // 当前时间对齐到下一秒
        val elapsedSec = (elapsedMs / 1000).toInt()

        emit(elapsedSec)
    }
}
