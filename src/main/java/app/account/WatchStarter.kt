/*
 * Restarts the countdown on each new resendDeadline, cancelling the running countdown loop through
 * collectLatest.
 */
package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.watchStarter(viewModel: LoginViewModel2) {
    viewModel.resendDeadline.collectLatest { deadline ->
        countdownWatcher(deadline, viewModel)
    }
}
