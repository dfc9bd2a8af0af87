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
        withContext(Dispatchers.IO) { TrackLoader(title, list as List<Long>?, tracks).invoke(scope) }
    }
}
