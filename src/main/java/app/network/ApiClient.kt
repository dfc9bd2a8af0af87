package app.network

import app.auth2.ApiFactory

/** The server's account calls as DeleteAccountCoroutine names them (AuthApi of ApiFactory). */
object ApiClient {
    val accountService: AccountService get() = AccountService

    object AccountService {
        /** Applies to cancel the account of the session holding [refreshToken] (AuthApi.writeOff). */
        suspend fun deleteAccount(refreshToken: String) {
            ApiFactory.authApi.writeOff(refreshToken)
        }
    }
}
