/*
 * Collects the given shared flow into an EventCollector bound to the login view model. When the
 * flow is null, it returns at once without collecting.
 */
package app.account

import app.event.EventCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

class ExecuteIfPresentCoroutine(
    @JvmField val resource: SharedFlow<*>?,
    private val workout: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val flow = this.resource ?: return
        flow.collect(EventCollector(8, workout))
    }
}
