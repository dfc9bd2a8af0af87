/*
 * A suspend function object that ignores its scope argument and only runs MapRepository.refresh.
 */
package app.track3

import app.media.MapRepository
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MapRepository.refresh()
    }
}
