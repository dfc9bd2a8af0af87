/*
 * Loads the child areas of parentId and retries transient failures. Any final failure returns
 * null, so callers cannot tell which error ended the fetch. Network errors and HTTP errors share
 * one retry counter.
 */
package app.area

import android.util.Log
import app.auth2.ApiFactory
import app.media.LogConfig
import app.media.LogLevel
import com.iq.zujimap.bean.AdminAreaBean
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import retrofit2.HttpException

internal class CityListFetcher(private val parentId: Int) {
    suspend fun run(): List<AdminAreaBean>? {
        val maxRetries = 5
        var retryCount = 0L
        while (true) {
            try {
                val result = ApiFactory.mapApi.getAreaData(parentId)
                return result
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Allows up to 5 network retries, waiting 500, 1000, 2000, 3000 and 4000 ms.
                if ((e is SocketException || e is UnknownHostException) && retryCount < maxRetries) {
                    delay((retryCount * 1000).coerceIn(
                        500L,
                        30000L
                    ))
                    retryCount++
                    continue
                }
                
                // Any other non-HTTP error is logged and ends the fetch at once, with no retry.
                if (e !is HttpException) {
                    if (LogLevel.Error >= LogConfig.logLevel) {
                        Log.e("FLog.Api", "获取城市列表错误", e)
                    }
                    return null
                }
                val statusCode = e.code()
                if (statusCode in 401..409) {
                    // 客户端错误不重试
                    if (LogLevel.Error >= LogConfig.logLevel) {
                        Log.e("FLog.Api", "获取城市列表错误", e)
                    }
                    return null
                }
                
                // 对于HTTP错误也进行有限次重试
                if (retryCount < minOf(maxRetries / 2, 3)) {
                    delay(500 + retryCount * 1000)
                    retryCount++
                    continue
                }
                
                if (LogLevel.Error >= LogConfig.logLevel) {
                    Log.e("FLog.Api", "获取城市列表错误", e)
                }
                return null
            }
        }
    }
}
