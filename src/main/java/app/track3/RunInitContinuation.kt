/*
 * Hands a MarkerThumbnailLoader for the view model and request to pb.A_2.k.
 */
package app.track3

import app.entity.MediaGroupCountBean

internal class RunInitContinuation(
    private val viewModel: TrackMapViewModel,
    private val request: MediaGroupCountBean
) {
    suspend fun invoke() {
        pb.A_2.k(MarkerThumbnailLoader(viewModel, request))
    }
}
