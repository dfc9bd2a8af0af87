package app.track3

import app.entity.MediaGroupCountBean

internal class RunInitContinuation(
    private val viewModel: MapViewModel,
    private val request: MediaGroupCountBean
) {
    suspend fun invoke() {
        // All work is delegated to the loader built for this request.
        pb.A_2.k(MarkerThumbnailLoader(null, viewModel, request))
    }
}
