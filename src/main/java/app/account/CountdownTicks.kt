package app.account

import kotlinx.coroutines.CoroutineScope

/** Shows the seconds left before another code may be asked for (run on the main thread). */
class CountdownTickCoroutine(private val viewModel: LoginViewModel, private val seconds: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.countdownTimer.intValue = seconds
    }
}

/** The countdown is over (or none runs): a code may be asked for again. */
class CountdownFinishedCoroutine(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.countdownTimer.intValue = 0
    }
}
