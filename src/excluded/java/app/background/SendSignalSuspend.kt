/*
 * Emits Unit on the view model's trackPoint, suspending until the emit returns.
 */
package app.background

internal suspend fun sendSignalSuspend(viewModel: PlaceSearchViewModel) {
    viewModel.trackPoint.emit(Unit)
}
