package app.track3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Captures the map and, on the main thread, shares it with a title built from the selected date range.
 */
internal class DateRangeTitleUpdater(
    private val viewModel: MapViewModel,
    private val callback: ShareCallback?
) {
    suspend fun update(dispatcher: CoroutineScope) {
        // Without a captured path, nothing is shared.
        val path = viewModel.captureMap() ?: return
        val title = StringBuilder().apply {
            val start = viewModel.startDate.value
            val end = viewModel.endDate.value
            // Month and day are not zero-padded, giving the form YYYY年M月D日-YYYY年M月D日.
            append(start.year).append("年").append(start.monthValue).append("月").append(
                start.dayOfMonth
            ).append("日")
            append("-")
            append(end.year).append("年").append(end.monthValue).append("月").append(
                end.dayOfMonth
            ).append("日")
        }.toString()
        // Only the title update is sent to the main thread; capture and formatting run on the
        // caller's context.
        dispatcher.launch(Dispatchers.Main) { updateTitle(path, title, callback) }
    }
}
