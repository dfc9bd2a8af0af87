package app.auth2

import app.media.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 on an authorized call: renews the access token with the refresh token and repeats
 * the call once with the new one.
 */
object TokenAuthenticator : Authenticator {

    private val lock = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        val sent = request.header("Authorization") ?: return null
        // The refresh call itself is never retried, and a call that already failed once after a
        // refresh gives up.
        if (request.url.encodedPath.endsWith("/auth/refresh") || response.priorResponse != null) {
            return null
        }
        val current = UserSession.accessToken
        val token = if (current.isNotEmpty() && sent != "Bearer $current") {
            // Another call renewed the token after this one was sent.
            current
        } else {
            runBlocking { fetchToken() }
        } ?: return null
        return request.newBuilder().header("Authorization", "Bearer $token").build()
    }

    /**
     * Returns a fresh access token, or null when there is none. Calls that wait while another one
     * refreshes take the token it got instead of refreshing again. A refresh token the server
     * refuses ends the session.
     */
    @JvmStatic
    suspend fun fetchToken(): String? {
        val seen = UserSession.accessToken
        return lock.withLock {
            if (UserSession.accessToken != seen) {
                return@withLock UserSession.accessToken.ifEmpty { null }
            }
            val refreshToken = UserSession.refreshToken
            if (refreshToken.isEmpty()) return@withLock null
            val response = try {
                withContext(Dispatchers.IO) { ApiFactory.authApi.refreshAuth(refreshToken).execute() }
            } catch (e: java.io.IOException) {
                return@withLock null
            }
            val auth = response.body()
            if (!response.isSuccessful || auth == null) {
                if (response.code() in 400..499) UserSession.clear()
                return@withLock null
            }
            UserSession.saveTokens(auth.accessToken, auth.refreshToken)
            auth.accessToken
        }
    }
}
