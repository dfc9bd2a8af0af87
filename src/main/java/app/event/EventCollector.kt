package app.event

import app.account.LoginUiEvent
import app.account.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector chosen by [kind], handing each value to [target]. Kind 8 (ExecuteIfPresentCoroutine)
 * is the login page's: its events go to LoginViewModel.handleEvent.
 */
class EventCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (target as LoginViewModel).handleEvent(value as LoginUiEvent)
    }
}
