/*
 * Checks whether one day's tracks hold enough distance for a track video and, if so, starts the
 * video on the main thread. tryLock makes a call that finds another one in progress return without
 * waiting. The lock is released in finally on every path.
 */
package app.track3

import app.display.DateUtils
import app.media.UserSession
import app.util2.CommonUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class TrackVideoGenerator(
    private val lock: Mutex,
    private val owner: TrackMapViewModel,
    private val scope: ShareCallback
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (ThrottledLightAction 0): the footprint map's view model, and the unused continuation a launch hands a new body. */
    constructor(lock: Mutex, owner: MapViewModel, scope: ShareCallback, completion: Continuation<*>?) :
        this(lock, TrackMapViewModel(owner), scope)

    /** The body as a launch block. */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        if (!lock.tryLock()) {
            return
        }

        try {
            // Only a date range mode proceeds; any other mode returns here, and finally still
            // unlocks.
            val dateRange = (owner.mode.value as? DateRangeSpec) ?: return

            // 当天的起止时间戳
            val fromDate = dateRange.date.atStartOfDay()
            val startTime = DateUtils.toEpochMillis(fromDate)
            val toDate = fromDate.plusDays(1)
            // The end is one millisecond before the next day's start, so the whole day is covered.
            val endTime = DateUtils.toEpochMillis(toDate) - 1

            val trackData = owner.trackDao().queryTracks(UserSession.currentUserId(), startTime, endTime)
            val totalDistance = trackData.sumOf { it.distance }

            // 按当天总距离选取单条轨迹的最小距离
            val excludeMinDistance = when {
                // Tracks at or below this threshold are left out of the count, and days with more
                // total distance use a higher bar. Example: a total of 50,000 gives 1000.0.
                totalDistance > 1_000_000 -> 8000.0
                totalDistance > 300_000 -> 4000.0
                totalDistance > 100_000 -> 2000.0
                totalDistance > 30_000 -> 1000.0
                totalDistance > 10_000 -> 500.0
                totalDistance > 2_000 -> 300.0
                else -> 200.0
            }

            // Example: tracks of 800, 1500 and 200 total 2500, so the threshold is 300. Only 800
            // and 1500 count, giving 2300, which is enough to continue.
            val count = trackData.sumOf { if (it.distance > excludeMinDistance) it.distance else 0.0 }
            if (count < 1000) {
                CommonUtils.showShortText("数据不足无法生成轨迹视频")
                return
            }

            // owner.launch runs on the main thread, and the lock stays held until it returns.
            withContext(Dispatchers.Main) {
                owner.launch(scope, startTime, endTime)
            }
        } finally {
            lock.unlock()
        }
    }
}
