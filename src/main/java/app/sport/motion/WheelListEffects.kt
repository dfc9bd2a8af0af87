package app.sport.motion

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The effects of the snapping wheel list (WatermarkContent's last body) that no recovered file declares, written from
 * its calls: [list] the list's state, [setIndex] the centred index's setter, [indexOf] the index of a value of the
 * list's [flow] (its picked value).
 */

/** The picked value, as the flow hands it on, scrolled to the centre. */
class FlowCollectRunner(
    private val flow: Any?, private val list: C.G_2, private val indexOf: Function1<Any?, Any?>, private val setIndex: Function1<Any?, Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (flow as Flow<Any?>).collect { value ->
            val index = (indexOf(value) as Number).toInt()
            if (index >= 0) {
                list.r.scrollToItem(index)
                setIndex(index)
            }
        }
    }
}

/** The centred index follows the list as it scrolls. */
class ListScrollCollector(private val list: C.G_2, private val setIndex: Function1<Any?, Any?>, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { centred(list.r, Float.MAX_VALUE) }.collect { setIndex(it) }
    }
}

/**
 * When a scroll ends, the item under the centre (past [offsetPx] into the first one, the next) is the picked one:
 * handed to the list's flow when it takes values and it is not the one there.
 */
class StateCollector(
    private val list: C.G_2, private val offsetPx: Float, private val flow: Any?, private val indexOf: Function1<Any?, Any?>,
    private val items: List<*>, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { list.r.isScrollInProgress }.collect { scrolling ->
            if (scrolling || items.isEmpty()) return@collect
            val index = centred(list.r, offsetPx).coerceIn(0, items.size - 1)
            @Suppress("UNCHECKED_CAST")
            val target = flow as? MutableSharedFlow<Any?>
            if (target != null && (target.replayCache.lastOrNull()?.let { indexOf(it) } as Number?)?.toInt() != index) {
                target.emit(items[index])
            }
        }
    }
}

private fun centred(state: LazyListState, offsetPx: Float): Int =
    state.firstVisibleItemIndex + if (state.firstVisibleItemScrollOffset > offsetPx) 1 else 0
