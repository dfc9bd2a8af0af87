package app.track3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DeferredAction 3's launch body, run once a location permission is granted (the home toolbar's "回到我的位置"):
 * the footprint map's camera goes to the user's location. The continuation a launch hands a new body is unused.
 */
class LocationGrantedTask(private val viewModel: MapViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.onMapAction(Locate)
}
