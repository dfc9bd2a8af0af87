/*
 * Keeps an altitude series. Each new sample triggers a recompute of up to three earlier samples: a
 * centered moving average of altitude, and a running total of the rises in that smoothed value.
 * addSample is synchronized, and add simply forwards to it.
 */
package app.motion

import kotlin.math.roundToInt

class SampleSeries(val samples: ArrayList<Any> = ArrayList()) {
    /** The samples, oldest first (the recording's names for addSample and samples). */
    @Suppress("UNCHECKED_CAST")
    val records: List<SmoothAltitude> get() = samples as List<SmoothAltitude>

    fun add(altitude: Double, time: Int) = addSample(altitude, time)


    @Synchronized
    fun addSample(altitude: Double, time: Int) {
        samples.add(SmoothAltitude(altitude, time))
        val x = samples.lastIndex
        val windowSize = 3
        // Only samples from index 1 up to the one before the newest are recomputed. With the
        // newest at index 5 that is indices 2, 3 and 4; with three samples it is index 1 alone.
        val rangeStart = if (x - windowSize > 0) x - windowSize else 1
        for (i1 in rangeStart until x) {
            //计算出窗口大小的滑动平均海拔高度
            val half = minOf(i1, x - i1, windowSize)
            // The window shrinks near either end: at index 4 with the newest at 5, half is 1, so
            // samples 3 to 5 are averaged.
            val windowSize = (half * 2 + 1).toDouble()
            var acc = 0.0
            for (i in (i1 - half)..(i1 + half)) {
                acc += (samples[i] as SmoothAltitude).altitude
            }
            val smooth = (acc / windowSize).roundToInt()
            (samples[i1] as SmoothAltitude).smooth = smooth
            //定义数据集索引，量化累计为正的累计爬升量
            val climb = smooth - (samples[i1 - 1] as SmoothAltitude).smooth
            (samples[i1] as SmoothAltitude).climbs =
                    if (climb > 0) climb + (samples[i1 - 1] as SmoothAltitude).climbs
            else (samples[i1 - 1] as SmoothAltitude).climbs
        }
        //滑动窗口是从前往后，要更新滑动平均海拔高度和总爬升量，只能把最新的高度更新放在索引集合中
        if (samples.size > 1) {
            //将最新的小于窗口大小必意味着是不稳定数据，可以在每量化一个样本后更新该数据
            val last = samples[samples.size - 1] as SmoothAltitude
            // The loop stops before the newest sample, so its climb total is set here from its
            // predecessor.
            val lastbefore = samples[samples.size - 2] as SmoothAltitude
            val climb = last.smooth - lastbefore.smooth
            last.climbs = if (climb > 0) climb + lastbefore.climbs else {
                lastbefore.climbs
            }
        }
    }
}
