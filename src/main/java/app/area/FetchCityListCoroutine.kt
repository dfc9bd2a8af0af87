/*
 * Loads the area list with getAreaData(0) and retries on failure, then emits it once to the
 * collector. If it finally fails, it logs the error and emits nothing, so the flow completes
 * empty. retryCount is shared across all error kinds.
 */
package app.area

import android.util.Log
import app.auth2.ApiFactory
import app.media.LogConfig
import app.media.LogLevel
import com.iq.zujimap.bean.AdminAreaBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

internal suspend fun FlowCollector<List<AdminAreaBean>>.fetchCityList() {
    val maxRetries = 10
    // Counts failed attempts. It sets both the delay length and when retrying stops.
    var retryCount = 0L
    var result: Result<List<AdminAreaBean>>
    while (true) {
        try {
            result = Result.success(ApiFactory.mapApi.getAreaData(0))
            break
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collector stops the loop instead of being treated as
            // a failure.
            throw e
        } catch (e: Throwable) {
            when {
                (e is SocketException || e is UnknownHostException) && retryCount < maxRetries -> {
                    // The delay is clamped to 500–30000ms. Retry 0 gives 500ms, retry 1 gives
                    // 1000ms and retry 5 gives 5000ms. From the 11th network failure the first
                    // branch no longer matches, and the error falls through to the else branch.
                    val base = 1000L * retryCount
                    delay(base.coerceIn(500L, 30000L))
                }
                // Client errors 401–409 fail at once, without retrying.
                e is HttpException && e.code() in 401..409 -> {
                    result = Result.failure(e)
                    break
                }
                e is HttpException -> {
                    // min(5, 3) = 3, so other HTTP errors wait 500, 1500 and 2500ms, and the
                    // fourth one fails.
                    val limit = (maxRetries / 2).coerceAtMost(3)
                    if (retryCount >= limit) {
                        result = Result.failure(e)
                        break
                    }
                    delay(500L + 1000L * retryCount)
                }
                else -> {
                    result = Result.failure(e)
                    break
                }
            }
            retryCount++
        }
    }

    // Emit or log error without throwing
    result.onFailure { t ->
        if (LogLevel.Error >= LogConfig.logLevel) Log.e("FLog.Api", "获取大洲列表错误", t)
    }.onSuccess { emit(it) }
}
