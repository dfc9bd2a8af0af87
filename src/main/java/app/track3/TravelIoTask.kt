package app.track3

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * DeferredAction 2's launch body, run on the IO threads (the home toolbar's "分享"): the day's travel shared by
 * [TravelNotifier] with [host]'s map, [context]'s texts and [navigator]; on the review tab, the map titled with the
 * review range by [DateRangeTitleUpdater]. The continuation a launch hands a new body is unused.
 */
class TravelIoTask(
    private val host: MapViewModel,
    private val context: Context,
    private val navigator: ShareCallback,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        // The review tab shows the range from the start to the end date: its share is titled with that range.
        if (host.dataFlow.value == ReviewDay) DateRangeTitleUpdater(host, navigator).update(p1)
        else TravelNotifier(host, context, navigator).notify(p1)
}
