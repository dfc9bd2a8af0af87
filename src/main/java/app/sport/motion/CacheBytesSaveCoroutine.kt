/*
 * Packs the chosen types into a byte array and hands it to the `r` call on `ConfigManager.mmkv`.
 * Then it pads the time since `startTime` up to 300 ms and publishes the same list to the owner's
 * `selectedIndices`.
 */
package app.sport.motion

import android.os.SystemClock
import app.media.ConfigManager
import kotlinx.coroutines.delay

class CacheBytesSaveCoroutine(
    private val store: UpdateTypes,
    private val startTime: Long,
    private val owner: MotionViewModel,
) {
    suspend operator fun invoke() {
        val types = store.types.toList()
        val i = ConfigManager.mmkv
        val bytes = types.map { it.toByte() }.toByteArray()
        i.r(bytes)
        // Waits until at least 300 ms have passed since startTime.
        val now = startTime + 300L
        val sysTime = SystemClock.uptimeMillis()
        // For example, if `startTime` is 1000 and uptime is 1120, the wait is 180 ms. Once uptime
        // is past 1300 the value is negative and `delay` returns at once.
        val l = now - sysTime
        delay(l)
        owner.selectedIndices.value = types
    }
}
