/*
 * Asks the server to delete the account using the current session token. Only on success does it
 * wipe the session, the cached account and the key-value store, mark the repository as submitted
 * and show a toast. A failure is only recorded.
 */
package app.account

import app.crash.CrashRecorder
import app.media.KeyValueStore
import app.media.SessionStore
import app.network.ApiClient
import app.user.AccountCache
import app.util2.CommonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class DeleteAccountCoroutine(
    private val viewModel: SubmitRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Like runCatching, but cancellation is passed on instead of being caught.
        val result: Result<Unit> = try {
            ApiClient.accountService.deleteAccount(SessionStore.token)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Failures go to the crash recorder and leave all local data in place.
        result.exceptionOrNull()?.let { CrashRecorder.record(it) }
        if (result.isSuccess) {
            SessionStore.clear()
            AccountCache.clear()
            KeyValueStore.instance().clearAll()
            // This is set only after local data is cleared, so observers of submitted see a
            // session that is already wiped.
            viewModel.submitted.value = true
            CommonUtils.showToast("\u6ce8\u9500\u7533\u8bf7\u5df2\u63d0\u4ea4\uff0c\u7cfb\u7edf\u5ba1\u6838\u540e\u5c06\u5220\u9664\u8d26\u53f7")
        }
    }
}
