/*
 * Forwards the offset's current element to screenOffset.i.
 */
package app.track3

import kotlin.jvm.internal.Ref.IntRef

private suspend fun AnimTrackViewModel.refreshTrackJob(offset: IntRef) {
    screenOffset.i(offset.element)
}
