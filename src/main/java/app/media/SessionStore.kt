package app.media

/** The login session as DeleteAccountCoroutine names it: [UserSession]. */
object SessionStore {
    /** the session's refresh token, which the server's account calls take */
    val token: String get() = UserSession.refreshToken

    fun clear() = UserSession.clear()
}

/** The settings store as DeleteAccountCoroutine names it: [ConfigManager]. */
object KeyValueStore {
    fun instance(): ConfigManager = ConfigManager.getInstance()
}
