/*
 * After a one-second delay, shows the track permission dialog at most once per day by comparing a
 * stored epoch-day number with today's.
 */
package app.track3

import com.tencent.mmkv.MMKV
import java.time.LocalDate
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState
import app.media.ConfigManager

/**
 * 权限请求协程。
 *
 * 逻辑：
 * 1. 等待 1000ms
 * 2. 读取上次请求日期（MMKV "last_track_request_permission"）
 * 3. 若当日未申请过，更新 MMKV 标记为今日，并显示权限对话框
 *
 * @param permissionState 权限弹窗显示标志
 */
class RequestTrackPermissionCoroutine(
    val permissionState: MutableState<Boolean>
) {
    suspend fun run() {
        delay(1000L)
        val mmkv: MMKV = ConfigManager.mmkv
        // 读取上次请求日期
        val lastRequestDay = mmkv.e("last_track_request_permission")
        // The epoch day is taken in the device's default time zone, so the stored value stops
        // matching after local midnight and the dialog can show again.
        val todayEpochDay = LocalDate.now().toEpochDay().toInt()
        if (lastRequestDay != todayEpochDay) {
            // 今日首次，记录已申请标志
            mmkv.k(todayEpochDay, "last_track_request_permission")
            // 显示权限弹窗
            permissionState.value = true
        }
    }
}
