/*
 * Renders one paged motion record as a MotionRecordItem, giving it a click callback bound to that
 * record.
 */
package app.stats2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import com.iq.sports.bean.MotionEntity

@Composable
fun LazyItemScope.MotionItemContent(
    entities: LazyPagingItems<MotionEntity>,
    index: Int,
    onItemClick: (MotionEntity) -> Unit
) {
    // Throws if the entry at index is null, as it is for a placeholder.
    val item = entities[index]!!
    // Keyed on the handler and the item, so the same lambda is reused until either one changes.
    val clickCallback = remember(onItemClick, item) { { onItemClick(item) } }
    MotionRecordItem(item, clickCallback)
}
