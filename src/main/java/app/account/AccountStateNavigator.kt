/*
 * Reacts once to the current login step each time it runs as a coroutine block. A logged-in step
 * ends the hosting activity with an OK result, a step that needs a phone binding navigates to the
 * bind-phone route, and any other step does nothing.
 */
package app.account

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.flow.RouteLambda
import app.util6.AppUtils
import kotlinx.coroutines.CoroutineScope

class AccountStateNavigator(private val context: Context, val navController: NavHostController, private val state: MutableState<LoginStep>) :
    suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (state.value) {
            LoginSteps.LoggedIn -> {
                // When no activity is found for the context, the ?.apply skips both setResult and
                // finish.
                AppUtils.findActivity(context)?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            LoginSteps.NeedBindPhone -> {
                @Suppress("UNCHECKED_CAST") navController.navigate("bind_phone?canBack={canBack}", RouteLambda(21) as NavOptionsBuilder.() -> Unit)
            }

            else -> Unit
        }
    }
}
