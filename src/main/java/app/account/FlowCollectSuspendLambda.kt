/*
 * Suspends while collecting the flow and passes every event to viewModel.handleEvent; a null flow
 * returns at once.
 */
package app.account

import kotlinx.coroutines.flow.SharedFlow

suspend fun collectLoginFlow(flow: SharedFlow<LoginUiEvent>?, viewModel: LoginViewModel) {
    flow?.collect { event ->
        viewModel.handleEvent(event)
    }
}
