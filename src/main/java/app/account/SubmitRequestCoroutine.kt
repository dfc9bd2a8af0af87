package app.account

import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * Launched as a coroutine block; hands each value of repository.submitted to a NavigationCollector
 * bound to navController.
 */
class SubmitRequestCoroutine(
    private val repository: SubmitRepository,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Never returns: the state flow keeps being collected until the scope is cancelled.
        repository.submitted.collect(NavigationCollector(navController, 0))
    }
}
