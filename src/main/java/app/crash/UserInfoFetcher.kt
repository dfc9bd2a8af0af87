/*
 * Loads the signed-in user's profile with bounded retries and returns a UserBean unless cancelled,
 * using a default one when not logged in or when the request fails. The function-type invoke
 * ignores its argument and delegates to the no-argument invoke, so the class can be passed where a
 * suspend (Any?) -> UserBean transform is expected.
 */
package app.crash

import android.util.Log
import app.auth2.ApiFactory
import app.media.LogConfig
import app.media.LogLevel
import app.media.UserSession
import retrofit2.HttpException
import com.iq.zujimap.bean.UserBean
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal class UserInfoFetcher() : suspend (Any?) -> UserBean {
    /** As the user flow makes it: a transform of the refresh count, which it doesn't read. */
    constructor(arity: Int, completion: Any?) : this()

    override suspend fun invoke(count: Any?): UserBean = invoke()

    suspend operator fun invoke(): UserBean {
        // 检查是否已登录
        if (!UserSession.isLoggedIn()) {
            // 未登录，返回默认用户信息
            return UserBean()
        }

        val api = ApiFactory.mapApi
        var retryCount = 0L
        val maxRetries = 5
        var result: Result<UserBean>

        // retryCount is shared by both retry paths. Network errors retry up to 5 times, with
        // delays of 500, 1000, 2000, 3000 and 4000 ms. Other HTTP errors stop once retryCount
        // reaches minOf(2, 3) = 2, so after two network retries an HTTP 500 fails at once.
        while (true) {
            try {
                result = Result.success(api.getProfile())
                break
            } catch (e: CancellationException) {
                throw e // 确保协程取消异常正确传播
            } catch (e: Throwable) {
                // 处理网络异常
                if ((e is SocketException || e is UnknownHostException) && retryCount < maxRetries) {
                    // 网络异常重试：延迟随重试次数增加，并限制在500ms到30s之间
                    delay((1000L * retryCount).coerceIn(500L, 30000L))
                    retryCount++
                    continue
                }

                // 处理HTTP异常
                if (e !is HttpException || e.code() in 401..409) {
                    // 对于业务错误（如401未授权）及非HTTP异常，不重试
                    result = Result.failure(e)
                    break
                }
                // 对于其他服务器错误，根据重试次数决定是否重试
                if (retryCount >= minOf(maxRetries / 2, 3)) {
                    result = Result.failure(e)
                    break
                }
                // Server-error delays are 500 ms, then 1500 ms.
                delay(1000L * retryCount + 500L)
                retryCount++
            }
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            // Network failures are logged without the exception; all other failures include it.
            if (error !is SocketException && error !is UnknownHostException) {
                if (LogLevel.Warn >= LogConfig.logLevel) {
                    Log.w("FLog.Api", "获取个人信息错误", error)
                }
            } else if (LogLevel.Warn >= LogConfig.logLevel) {
                Log.w("FLog.", "网络异常", null)
            }
        }

        // 请求失败时返回默认用户信息
        return result.getOrElse { UserBean() }
    }
}
