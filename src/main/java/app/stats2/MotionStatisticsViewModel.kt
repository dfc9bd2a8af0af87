/*
 * Keeps a selected period (a date plus a type: 0 week, 1 month, anything else year) and, on every
 * period change, loads motion statistics for it and publishes a summary and a per-day or
 * per-bucket histogram. `onEvent` writes the period state, and the collector started in `init`
 * reacts to it. Because it uses `collectLatest`, a newer period cancels a load still in progress,
 * and the `isActive` checks stop stale results from being published. Both outputs are reset before
 * each fetch, so observers see empty values until results arrive.
 */
package app.stats2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.display.DateUtils
import app.media.LogConfig
import app.media.LogLevel
import app.motion.MotionRepoHolder
import app.result.UnsupportedModeException
import motion.summary.MotionSummary
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class MotionStatisticsViewModel(val sportType: Int) : ViewModel() {

    /**
     * The initial period is type 0 (week) containing today.
     */
    private val _periodState = MutableStateFlow(DateInfo(LocalDate.now(), 0))
    val periodState = _periodState

    private val _summaryState = MutableStateFlow(MotionSummary())
    val summaryState = _summaryState

    private val _chartState = MutableStateFlow(Histogram(PeriodLabels.week))
    val chartState = _chartState

    init {
        viewModelScope.launch(Dispatchers.Default) {
            _periodState.collectLatest { info ->
                val type = info.type
                val date = info.date

                val labels = when (type) {
                    0 -> PeriodLabels.week
                    // Month labels run from "1" to the month's length, e.g. February 2024 gives
                    // "1".."29".
                    1 -> (1..date.let { d ->
                        d.withDayOfMonth(d.lengthOfMonth())
                            .dayOfMonth
                    }).map { it.toString() }

                    else -> PeriodLabels.year
                }

                // Resetting here gives the histogram the new label count before data arrives; the
                // copy at the end keeps these labels.
                _chartState.value = Histogram(labels)
                _summaryState.value = MotionSummary()

                // Failures become an empty result; cancellation is rethrown
                val apiResult = try {
                    // If the remote is not set, `!!` throws; the catch below turns that into a
                    // failure, which ends as an empty list.
                    val remote = MotionRepoHolder.motionRemote!!
                    // A negative sport type means no filter, so null is passed to the remote.
                    val st = if (sportType < 0) null else sportType
                    Result.success(
                        when (type) {
                            0 -> {
                                // Each request is keyed by the UTC epoch seconds of the period's
                                // first day.
                                val weekStart = DateUtils.toUtcEpochSeconds(DateUtils.startOfWeek(date))
                                remote.getWeekStatistics(weekStart, st)
                            }

                            1 -> {
                                val monthStart = DateUtils.toUtcEpochSeconds(date.withDayOfMonth(1))
                                remote.getMonthStatistics(monthStart, st)
                            }

                            else -> {
                                val yearStart = DateUtils.toUtcEpochSeconds(date.withDayOfYear(1))
                                remote.getYearStatistics(yearStart, st)
                            }
                        }
                    )
                } catch (e: CancellationException) {
                    // Rethrowing keeps `collectLatest` cancellation working; the broad `Throwable`
                    // catch below would otherwise swallow it.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                val opResult = apiResult.let { api ->
                    val ex = api.exceptionOrNull()
                    // Logs only when the configured level admits errors.
                    if (ex != null && LogLevel.Error >= LogConfig.logLevel) {
                        Log.e("FLog.Api", "getMotionStatistics failed", ex)
                    }
                    api.getOrElse { emptyList() }
                }

                if (!isActive) return@collectLatest

                if (opResult.isNotEmpty()) {
                    var distSum = 0.0
                    var maxCount = 0
                    var durSum = 0
                    var cntSum = 0
                    val counts = IntArray(labels.size)

                    opResult.forEach { item ->
                        val c = item.count
                        // Only items with a positive count contribute to sums, the maximum and the
                        // histogram.
                        if (c > 0) {
                            cntSum += c
                            distSum += item.distance
                            durSum += item.duration
                            if (c > maxCount) maxCount = c
                            try {
                                // Sequence is 1-based, e.g. sequence 3 fills counts[2].
                                counts[item.sequence - 1] = c
                            } catch (e: Exception) {
                                // Sequences outside the label range are skipped
                            }
                        }
                    }

                    if (isActive) {
                        // The distance sum is scaled by 1/1000, e.g. 5500 becomes 5.5.
                        _summaryState.value =
                            MotionSummary(distSum / 1000.0, durSum, cntSum, sportType)
                        val currentHist = _chartState.value
                        _chartState.value = currentHist.copy(
                            times = when (counts.size) {
                                0 -> emptyList()
                                1 -> listOf(counts[0])
                                else -> counts.toList()
                            },
                            max = maxCount,
                            empty = maxCount < 1
                        )
                    }
                } else {
                    // With no data, the labels and the reset summary stay, and the chart is
                    // flagged empty.
                    _chartState.value = _chartState.value.copy(empty = true)
                }
            }
        }
    }

    /**
     * Each assignment emits a new period and triggers a reload, though assigning an equal value
     * does not re-emit. Events other than `BikeMode`, previous and next throw
     * `UnsupportedModeException`.
     */
    fun onEvent(ev: DriveMode) {
        when (ev) {
            is BikeMode -> _periodState.value = _periodState.value.copy(type = ev.type)
            MapHolder.previous -> {
                val s = _periodState.value
                val p = s.date
                _periodState.value = s.copy(
                    date = when (s.type) {
                        0 -> p.minusWeeks(1)
                        1 -> p.minusMonths(1)
                        else -> p.minusYears(1)
                    }
                )
            }

            MapHolder.next -> {
                val s = _periodState.value
                val p = s.date
                _periodState.value = s.copy(
                    date = when (s.type) {
                        0 -> p.plusWeeks(1)
                        // `java.time` clamps to the month's end, e.g. Jan 31 plus one month gives
                        // Feb 29 in 2024.
                        1 -> p.plusMonths(1)
                        else -> p.plusYears(1)
                    }
                )
            }

            else -> throw UnsupportedModeException(0)
        }
    }
}
