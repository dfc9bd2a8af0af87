/*
 * Keeps the logged-in user's id and tokens, loading them from ConfigManager on first use and
 * exposing the id and login state as flows. saveTokens stores new tokens and fills in the user id
 * from the token when none is stored. clear removes all stored keys and resets every field and
 * flow.
 */
package app.media

import android.os.SystemClock
import android.util.Base64
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

object UserSession {

    /**
     * 服务端返回的用户 Id
     * sub 字段来自JWT的 sub 字段
     */
    @JvmField val userIdFlow = MutableStateFlow(ConfigManager.getInstance().getLong("user.id.key"))
    @JvmStatic fun getUserId(): Long = userIdFlow.value

    /** The user's id, as TrackVideoGenerator asks for it. */
    @JvmStatic fun currentUserId(): Long = getUserId()

    val loggedInFlow = MutableStateFlow(false)

    val loggedInView = loggedInFlow.asStateFlow()

    /**
     * 登录凭据
     */
    @Volatile
    var accessToken: String = ""
        private set

    @Volatile
    var refreshToken: String = ""
        private set

    /**
     * Set from elapsedRealtime in saveTokens and never persisted, so it is 0 after each process
     * start until tokens are saved again.
     */
    var lastRefreshMillis = 0L
        private set

    init {
        accessToken = ConfigManager.getInstance().getString("token.key") ?: ""
        refreshToken = ConfigManager.getInstance().getString("token.refresh.key") ?: ""
        loggedInFlow.value = accessToken.isNotEmpty()
    }

    fun clear() {
        ConfigManager.getInstance().remove("user.id.key")
        ConfigManager.getInstance().remove("token.key")
        ConfigManager.getInstance().remove("token.refresh.key")
        ConfigManager.getInstance().remove("user_info")

        userIdFlow.value = 0L
        accessToken = ""
        refreshToken = ""
        lastRefreshMillis = 0L

        loggedInFlow.value = false
    }

    @JvmStatic fun isLoggedIn(): Boolean = accessToken.isNotEmpty()

    fun saveTokens(token: String, refreshToken: String) {
        check(token.isNotEmpty()) { "token不能未空" }

        // An id that is already stored is kept, so a later token never replaces it until clear
        // resets it to 0.
        if (getUserId() == 0L) {
            // 从 JWT 的 payload 部分解析 sub 作为用户 Id
            val userId = try {
                val startIndex = token.indexOf('.') + 1
                // For "aa.bbb.cc" the span runs from index 3 to 6 and decodes "bbb"; a token with
                // no dot is decoded as a whole.
                val endIndex = token.lastIndexOf('.').takeIf { it != -1 } ?: token.length
                val arr = token.toByteArray(Charsets.UTF_8)

                val json = String(Base64.decode(arr, startIndex, endIndex - startIndex, Base64.URL_SAFE), Charsets.UTF_8)

                JSONObject(json).getLong("sub")
            } catch (_: Exception) {
                null
            }

            if (userId != null) {
                ConfigManager.getInstance().putLong(userId, "user.id.key")
                userIdFlow.value = userId
            }
        }

        this.accessToken = token
        this.refreshToken = refreshToken
        this.lastRefreshMillis = SystemClock.elapsedRealtime()
        ConfigManager.getInstance().putString("token.key", accessToken)
        ConfigManager.getInstance().putString("token.refresh.key", refreshToken)

        // The flow is set last, so collectors that react to login already see the new tokens both
        // in memory and in storage.
        loggedInFlow.value = true
    }
}
