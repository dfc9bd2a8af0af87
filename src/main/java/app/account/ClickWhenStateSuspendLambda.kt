/*
 * Invoking bumps UserViewModel's count and then runs onAction, but only when the holder's value is
 * LoginStep.Completed.
 */
package app.account

import app.crash.UserViewModel

class ClickWhenStateSuspendLambda(
    val onAction: () -> Unit,
    val stateHolder: V.X_2
) {
    suspend operator fun invoke() {
        if (stateHolder.value == LoginStep.Completed) {
            UserViewModel.incrementCount()
            onAction.invoke()
        }
    }
}
