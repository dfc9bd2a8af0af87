package app.track3

internal class SyncStartContinuation(
    private val viewModel: MapViewModel
) {
    suspend fun invoke(): Nothing {
        // Emit the start signal first; the collect below only ends by cancellation.
        viewModel.startSignal.emit(Unit)
        // Collecting a shared flow never completes normally
        viewModel.events.collect(MapEventCollector(viewModel, 1))
    }
}
