/*
 * Scrolls a lazy list to the tab whose motion type matches the selected type in the view model's
 * tab list.
 */
package app.stats2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

class ScrollToSelectedCoroutine(
    private val viewModel: StatsViewModel,
    private val listState: LazyListState,
    private val selectedType: State<Int>
) {

    suspend fun invokeSuspend() {
        val selectedIndex = viewModel.tabs.indexOfFirst { it.type == selectedType.value }
        // Index 0 (the first tab) and -1 (no match) both leave the list where it is.
        if (selectedIndex > 0) {
            listState.scrollToItem(selectedIndex)
        }
    }
}
