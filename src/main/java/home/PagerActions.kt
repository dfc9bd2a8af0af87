package home

import app.track3.MapViewModel
import app.track3.SelectIndex
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import androidx.compose.runtime.snapshotFlow

/** A page of the day pager tapped (ComposeLambda 2): the footprint map shows its tab ([index] past the tabs: the day page). */
class PageSelectAction(private val pages: MapViewModel, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() = pages.handleIntent(SelectIndex(index))
}

/**
 * The day pager follows the page shown (ComposeLambda 2's effect, keyed on it): [scroll] goes to the offset of the
 * page [selected] holds. The continuation a launch hands a new body is unused.
 */
class ScrollToPageEffect(
    private val offsets: IntArray,
    private val scroll: u.y0_2,
    private val selected: V.U0_2,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        scroll.r.animateScrollTo(offsets[(selected.value as Number).toInt()])
    }
}

/**
 * A scroll of the day pager that comes to rest shows the page it rests nearest to (ComposeLambda 2's effect, keyed
 * on [scroll]). The continuation a launch hands a new body is unused.
 */
class PageSyncEffect(
    private val scroll: u.y0_2,
    private val offsets: IntArray,
    private val pages: MapViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        snapshotFlow { scroll.r.isScrollInProgress }.filter { !it }.collect {
            val nearest = offsets.indices.minBy { abs(offsets[it] - scroll.r.value) }
            if (nearest != pages.index.value) pages.handleIntent(SelectIndex(nearest))
        }
    }
}
