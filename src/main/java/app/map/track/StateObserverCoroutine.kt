/*
 * Delegates to the view model's fitCameraToPoints and does nothing else.
 */
package app.map.track

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.stateObserverCoroutine(mapTrackViewModel: MapTrackViewModel) {
    mapTrackViewModel.fitCameraToPoints()
}
