package app.mapmarker

import app.iconcache.IconCache
import app.icons.IconSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The load effect of AppHelper.drawMarkerWithTrack: decodes the icon of [iconSource] off the main thread (once, then
 * from the cache) and puts it in [icon], which draws the marker.
 */
class IconLoadEffect(val iconSource: IconSource, val icon: V.X_2, completion: Any?) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return ::load.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun load() {
        icon.value = withContext(Dispatchers.IO) { IconCache.instance.load(iconSource) }
    }
}
