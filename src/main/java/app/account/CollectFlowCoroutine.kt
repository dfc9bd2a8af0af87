/*
 * Collects the view model's countdown end times and hands each one to a CountdownCoroutine;
 * collectLatest cancels a running countdown whenever a newer end time arrives.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CollectFlowCoroutine(
    private val viewModel: LoginViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel
            .countdownEnd.collectLatest(CountdownCoroutine(scope, viewModel))
    }
}
