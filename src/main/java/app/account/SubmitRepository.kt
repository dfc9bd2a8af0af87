package app.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** The cancel-account screen's model (ActionDispatcher 18 sends the request); [submitted] turns true when the server took it. */
class SubmitRepository : ViewModel() {
    val submitted: MutableStateFlow<Boolean> = MutableStateFlow(false)
}

/** Kind 0: once the account is gone, back to the graph's start with the login page on top. */
class NavigationCollector(
    private val navController: androidx.navigation.NavHostController,
    private val kind: Int,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (kind == 0 && value) {
            kotlinx.coroutines.withContext(Dispatchers.Main) {
                navController.popBackStack(navController.graph.startDestinationId, false)
                app.login.ui.PhoneAuthHelper.getInstance(navController.context).openLoginPage(navController.context)
            }
        }
    }
}
