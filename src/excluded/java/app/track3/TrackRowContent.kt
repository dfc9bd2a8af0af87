/*
 * Lazy-list content block that emits one row per entry in items, rendering each through a
 * DateRangeItemRenderer wrapped in a ComposeLambdaHolder.
 */
package app.track3

import androidx.compose.foundation.lazy.LazyListScope
import d0.ComposeLambdaHolder

private class TrackRowContent(
    private val items: List<Any?>,
    private val timestamp: Long,
    private val count: Int,
    private val viewModel: ClearTrackJobViewModelPlaceholder
) : Function1<LazyListScope, Unit> {

    override fun invoke(
        browser: LazyListScope
    ) {
        // The row count comes from items.size, while timestamp, count and viewModel pass unchanged
        // to the renderer.
        browser.items(
            count = items.size,
            itemContent = ComposeLambdaHolder(
                lambda = DateRangeItemRenderer(
                    items = items,
                    timestamp = timestamp,
                    count = count,
                    viewModel = viewModel
                ),
                initialFingerprint = -1775033724,
                trackDirty = true
            )
        )
    }
}
