package app.track3

import app.auth2.ApiFactory
import app.crash.UserViewModel
import app.media.ConfigManager
import app.media.UserSession
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

object CacheClearCoroutine {

    // Sends the logout request, then clears the local session data even if the request failed.
    @JvmField
    val clearSession: suspend CoroutineScope.() -> Unit = {
        try {
            // The token is read here, before UserSession.clear() below removes it.
            ApiFactory.authApi.logout(UserSession.refreshToken)
        } catch (e: CancellationException) {
            // Rethrown so cancellation still stops the coroutine; the Throwable catch would
            // otherwise swallow it and run the cleanup.
            throw e
        } catch (e: Throwable) {
            // A failed request does not stop the local cleanup.
        }
        UserSession.clear()
        ConfigManager.getInstance().clearAll()
        UserViewModel.incrementCount()
    }
}
