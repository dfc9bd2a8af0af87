/*
 * Fetches the bizData of the unlock token with retries. A non-empty result is written to
 * bizDataState, and timestampState is stamped with the current uptime. Socket and host errors are
 * retried with a growing delay, other HTTP errors outside 401..409 are retried once, and any final
 * failure is sent to the crash reporter.
 */
package app.share

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.auth2.ApiFactory
import retrofit2.HttpException as HttpStatusException
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.net.SocketException
import java.net.UnknownHostException

class BizDataRetryCoroutine(
    val timestampState: MutableLongState,
    val bizDataState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val maxRetries: Long = 3
        var attempt: Long = 0
        var result: Result<String?>
        while (true) {
            try {
                val response = ApiFactory.apiRef.getUnlockToken()
                result = Result.success((response as Map<*, *>)["bizData"] as String?)
                break
            } catch (e: CancellationException) {
                // Rethrown so that cancellation of the calling coroutine is never counted as a
                // failed attempt.
                throw e
            } catch (e: Throwable) {
                val isRetryable = e is SocketException || e is UnknownHostException
                val delayMs: Long
                if (isRetryable && attempt < maxRetries) {
                    // The delay is attempt × 1000 ms clamped to 500..30000, so attempts 0, 1 and 2
                    // wait 500, 1000 and 2000 ms, giving a network error at most three retries.
                    delayMs = (attempt * 1000L).coerceIn(500L, 30000L)
                } else {
                    // Non-HTTP failures and HTTP 401..409 are not retried
                    if (e !is HttpStatusException || e.code() in 401..409) {
                        result = Result.failure(e)
                        break
                    }
                    // With maxRetries 3 this is 1, so such an HTTP error is retried only after
                    // attempt 0, with a 500 ms delay.
                    val halfMax = minOf(maxRetries / 2, 3L)
                    if (attempt >= halfMax) {
                        result = Result.failure(e)
                        break
                    }
                    delayMs = attempt * 1000L + 500L
                }
                delay(delayMs)
                attempt += 1
            }
        }
        val bizData = result.getOrNull()
        // A successful but null or empty bizData leaves both states untouched.
        if (!bizData.isNullOrEmpty()) {
            bizDataState.value = bizData
            val now = SystemClock.uptimeMillis()
            timestampState.longValue = now
        }
        result.exceptionOrNull()?.let { CrashReport.postCatchedException(it) }
    }
}
