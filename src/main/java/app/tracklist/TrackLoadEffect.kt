package app.tracklist

import app.map.ui.TrackLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The load effect of AppHelper.drawSectionList: reads the photos of the city [title], or else of the ids [list], by
 * day and city (TrackLoader) off the main thread into [tracks].
 */
class TrackLoadEffect(val title: String?, val list: List<*>?, val tracks: V.X_2, completion: Any?) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        val scope = p1 as pb.x_2
        @Suppress("UNCHECKED_CAST")
        return (suspend { load(scope) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun load(scope: pb.x_2) {
        // Read off the main thread, published on the effect's own (main) thread: a layout pass of the grid never sees
        // the list change under it
        val loaded = V.X_2.wrap(androidx.compose.runtime.mutableStateOf<Any?>(null))
        withContext(Dispatchers.IO) { TrackLoader(title, list as List<Long>?, loaded).invoke(scope) }
        tracks.value = loaded.value
    }
}
