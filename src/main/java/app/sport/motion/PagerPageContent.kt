/*
 * Chooses the content for a pager index: 0 shows `DistancePage`, 1 shows `DurationPage`, and any
 * other index shows `CaloriesPage`.
 */
package app.sport.motion

import V.b0_2
import V.c0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.pager.PagerScope
import pages.CaloriesPage
import pages.DistancePage
import pages.DurationPage

@Composable
fun PagerScope.PagerPageContent(
    header: b0_2,
    firstPage: c0_2,
    secondPage: c0_2,
    listener: MutableState<Boolean>,
    page: Int,
) {
    when (page) {
        0 -> {
            // `remember` keeps one lambda across recompositions, so `DistancePage` gets a stable
            // handler that raises `listener` to true.
            val onCustomClick = remember { { listener.value = true } }
            DistancePage(header, onCustomClick)
        }
        1 -> DurationPage(firstPage)
        else -> CaloriesPage(secondPage)
    }
}
