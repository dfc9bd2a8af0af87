/*
 * Captures the map, builds a Chinese share line with the selected day's distance, and launches a
 * share job on the main dispatcher in the given scope.
 */
package app.track3

import android.content.Context
import app.ui4.DeviceInfo
import com.iq.zujimap.R
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TravelNotifier(
    private val host: MapViewModel,
    private val context: Context,
    private val sender: ShareCallback,
) {
    suspend fun notify(scope: CoroutineScope) {
        val filePath = host.captureMap() ?: return
        // Only a single-day range yields a date; any other range, or none, shares the no-data
        // string.
        val content = when (val it = (host.dataFlow.value as? SingleDayRange)?.date) {
            null -> context.getString(R.string.travel_share_no_data)
            else -> {
                val dailyStats = host.getDailyStats(it)
                val distance = dailyStats.distance / 1000.0
                // Distance is divided by 1000 for the kilometre text; under 1 km it shows up to
                // one decimal, rounded half up, so 460 gives "0.5" and 40 gives "0".
                val result = if (distance < 1.0) {
                    DecimalFormat().apply {
                        minimumFractionDigits = 0
                        maximumFractionDigits = 1
                        roundingMode = RoundingMode.HALF_UP
                    }.format(distance)
                } else {
                    DeviceInfo.roundDistance(distance).toString()
                }
                "${it.year}年${it.monthValue}月${it.dayOfMonth}日，移动了${result}公里"
            }
        }
        scope.launch(Dispatchers.Main) {
            ShareTrackJob(filePath, content, sender, null).m(Unit)
        }
    }
}
