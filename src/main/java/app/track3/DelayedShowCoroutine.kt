/*
 * Waits 100 ms, then passes the overlay and 600 to mapViewModel.mapState.a.
 */
package app.track3

import kotlinx.coroutines.delay

internal class DelayedShowCoroutine(
    private val mapViewModel: TrackRepository ,
    private val overlay: MapUpdate,
){
    internal suspend operator fun invoke(){
        delay(100)
        mapViewModel.mapState.a(overlay, 600)
    }
}
