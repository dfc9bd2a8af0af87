/*
 * Generates a track video for the chosen date range, one run at a time. The mutex is only tried,
 * never waited on. The range's tracks are checked for enough usable distance, and the export then
 * runs on the main dispatcher. TrackVideoGenerator2 wraps this function as a coroutine launch
 * body.
 */
package app.track3

import app.display.toEpochMillis
import app.media.UserSession
import app.util2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import v3.ShareCallback

suspend fun MapViewModel.generateTrackVideo(
    trackVideoGenMutex: Mutex,
    shareUtil: ShareCallback
) {
    // 如果已经锁定，直接返回
    if (!trackVideoGenMutex.tryLock()) {
        return
    }
    // The try begins only after tryLock has succeeded, so the finally block always unlocks a mutex
    // this call holds, including on the early return for too little data.
    try {
        // 获取所选日期范围的开始和结束时间
        val startTime = startDate.value.atStartOfDay()
        val startTimeMillis = startTime.toEpochMillis()

        val endTime = endDate.value.atStartOfDay().plusDays(1)
        // Subtracting 1 ms ends the range at the last millisecond of endDate, so a single chosen
        // day spans midnight to 23:59:59.999.
        val endTimeMillis = endTime.toEpochMillis() - 1

        // 获取所选日期范围内的轨迹
        val tracks = database.getTracksInRange(
            UserSession.getUserId(), startTimeMillis, endTimeMillis
        ) as List<com.iq.track.bean.TrackEntity>

        // 计算可简化的距离
        val totalDistance = tracks.sumOf { it.distance }

        val skipDist = when {
            (totalDistance > 1_000_000.0) -> 8_000.0
            (totalDistance > 300_000.0) -> 4_000.0
            (totalDistance > 100_000.0) -> 2_000.0
            (totalDistance > 30_000.0) -> 1_000.0
            (totalDistance > 10_000.0) -> 500.0
            (totalDistance > 2_000.0) -> 300.0
            else -> 200.0
        }

        // 如果轨迹数据不足，显示消息并返回
        if ((tracks.sumOf {
                // Only tracks strictly longer than skipDist count here. For example, a 2,500 m
                // total sets skipDist to 300, and if the tracks that pass sum to under 1,000 m,
                // the user is told there is too little data.
                if (it.distance > skipDist) it.distance else 0.0
            }) < 1000) {
            CommonUtils.showShortText("数据不足无法生成轨迹视频")
            return
        }

        // 在主线程启动导出作业
        withContext(Dispatchers.Main) {
            exportTrackVideo(shareUtil, startTimeMillis, endTimeMillis)
        }
    } finally {
        // 在导出作业完成后解锁
        trackVideoGenMutex.unlock()
    }
}

/**
 * The launch body of ThrottledLightAction 1 (the home toolbar's play): [owner]'s track video of the range chosen,
 * one at a time ([lock]); the continuation a launch hands a new body is unused.
 */
class TrackVideoGenerator2(
    private val lock: Mutex,
    private val owner: MapViewModel,
    private val nav: ShareCallback,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = owner.generateTrackVideo(lock, nav)
}
