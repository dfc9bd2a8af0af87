package app.backup

import app.track3.MapViewModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The range the date range page picked (StepAction 9, launched on the IO dispatcher): the "start" and "end" days it
 * left in its entry's saved state become the footprint map's range (MapViewModel keeps its range under the same
 * keys), earlier day first; then the page closes.
 */
suspend fun updateDateRange(viewModel: MapViewModel, navController: v3.m_2) {
    val picked = navController.r.currentBackStackEntry?.savedStateHandle
    val start = picked?.get<LocalDate>("start")
    val end = picked?.get<LocalDate>("end")
    if (start != null && end != null) {
        viewModel.startDate.value = minOf(start, end)
        viewModel.endDate.value = maxOf(start, end)
    }
    withContext(Dispatchers.Main) { navController.e() }
}
