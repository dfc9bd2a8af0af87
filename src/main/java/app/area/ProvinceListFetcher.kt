/*
 * Loads the areas under parentId with the same retry limits and delays as CityListFetcher. Every
 * path that does not retry falls through to one shared log and null return.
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

internal class ProvinceListFetcher(private val parentId: Int) {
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
                // A network error that has used up its 5 retries skips the HTTP branch and goes to
                // the shared error handling.
                if (e is SocketException || e is UnknownHostException) {
                    if (retryCount < maxRetries) {
                        delay((retryCount * 1000).coerceIn(
                            500L,
                            30000L
                        ))
                        retryCount++
                        continue
                    }
                } else if (e is HttpException && e.code() !in 401..409) {
                    // 客户端错误不重试，其余HTTP错误有限次重试
                    if (retryCount < minOf(maxRetries / 2, 3)) {
                        delay(500 + retryCount * 1000)
                        retryCount++
                        continue
                    }
                }
                // 统一的错误处理
                if (LogLevel.Error >= LogConfig.logLevel) {
                    Log.e("FLog.Api", "获取国家地区省列表错误", e)
                }
                return null
            }
        }
    }
}
