/*
 * Collects a snapshot flow built by ActionDispatcher(21, scrollState) with a
 * SwitchingSuspendLambda given the scroll state, item offsets and list state; collection lasts
 * until cancellation.
 */
package app.track3

import androidx.compose.runtime.snapshotFlow
import app.result.ActionDispatcher
import app.coroutine3.SwitchingSuspendLambda

internal class AnimateScrollCoroutine(
    private val scrollState: u.y0_2,
    private val itemOffsets: IntArray,
    private val listState: MapViewModel,
){
    internal suspend operator fun invoke(){
        snapshotFlow(ActionDispatcher(21, scrollState))
            .collect(SwitchingSuspendLambda(4, scrollState, itemOffsets, listState))

    }
}
