/*
 * Fetches the lit-city list from mapApi, retrying on network and HTTP errors with growing delays.
 * When not logged in it returns an empty list. When the attempts give up, it logs the error and
 * also returns an empty list. CityListRetryCoroutine wraps it as an untyped suspend function.
 */
package app.area

import android.util.Log
import app.auth2.ApiFactory
import app.media.LogConfig
import app.media.LogLevel
import com.iq.zujimap.bean.AdminAreaBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException
import java.net.SocketException
import java.net.UnknownHostException

suspend fun cityListRetry(init: Boolean): List<AdminAreaBean> {
    if (!init) return emptyList()
    val maxRetries = 3
    var attempt = 0L
    var result: Result<List<AdminAreaBean>>
    while (true) {
        try {
            result = Result.success(ApiFactory.mapApi.getMyCitys())
            break
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Both branches share attempt. Network errors wait 500, 1000 and 2000 ms for attempts
            // 0 to 2, then fail in the else branch at attempt 3, since they are not HttpException.
            if ((e is SocketException || e is UnknownHostException) && attempt < maxRetries) {
                // 网络错误：等待时间随次数增加，限制在 0.5 到 30 秒之间
                delay((attempt * 1000L).coerceIn(500L, 30000L))
            } else {
                val z = e is HttpException
                if (z && e.code() in 401..409) {
                    result = Result.failure(e)
                    break
                }
                if (!z) {
                    result = Result.failure(e)
                    break
                }
                // limit is 3 / 2 = 1, so an HTTP error outside 401..409 retries once after 500 ms
                // at attempt 0 and fails at attempt 1.
                val limit = (maxRetries / 2).coerceAtMost(3)
                if (attempt >= limit) {
                    result = Result.failure(e)
                    break
                }
                delay(1000L * attempt + 500L)
            }
            attempt++
        }
    }
    val error = result.exceptionOrNull()
    if (error != null && LogLevel.Error >= LogConfig.logLevel) {
        Log.e("FLog.Api", "\u83b7\u53d6\u5df2\u70b9\u4eae\u57ce\u5e02\u9519\u8bef", error)
    }
    return result.getOrDefault(emptyList())
}

/** cityListRetry as MapViewModel maps the login state with it (`CityListRetryCoroutine(2, null)`: arity and completion, not kept). */
class CityListRetryCoroutine(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(loggedIn: Any?): Any? = cityListRetry(loggedIn as Boolean)
}
