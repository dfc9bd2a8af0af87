/*
 * Holds the OSS host and builds cache keys from signed cloud storage URLs. configure records the
 * host that OssSigningInterceptor checks on each request, and installs the type 0
 * ImageLoaderProvider as the singleton loader factory.
 */
package app.media

import android.net.Uri
import coil3.SingletonImageLoader
import java.util.Locale

object OssUrlSigner {
    val excludedQueryParams = hashSetOf(
        //阿里云
        "OSSAccessKeyId", "Expires", "Signature", "security-token",
        //腾讯云
        "auth_key", "KEY1", "KEY2", "q-sign-algorithm", "q-ak", "q-sign-time", "q-signature",
        //华为云
        "AccessKeyId", "x-obs-security-token",
    )

    var ossHost = ""

    /**
     * 构建缓存键
     * 规则：对阿里云、腾讯云、华为云的地址移除签名相关参数，保留其余参数
     */
    fun buildSignatureKey(uri: Uri): String {
        val queryParameterNames = uri.queryParameterNames
        if (queryParameterNames.isEmpty()) return uri.toString()

        val host = uri.host?.lowercase(Locale.ROOT).orEmpty()

        // Hosts outside the three suffixes keep their full URL, signature included, as the key.
        if (!host.endsWith("aliyuncs.com") && !host.endsWith("myqcloud.com") && !host.endsWith("myhuaweicloud.com")) return uri.toString()

        // 过滤掉敏感的签名参数，构建新的缓存键
        val builder = uri.buildUpon().clearQuery()

        // The names form a set and getQueryParameter returns the first value, so a repeated
        // parameter keeps only its first value. For example, "?w=100&Expires=5&Signature=x"
        // becomes "?w=100".
        queryParameterNames.forEach { paramName ->
            if (paramName !in excludedQueryParams) {
                val paramValue = uri.getQueryParameter(paramName)
                builder.appendQueryParameter(paramName, paramValue)
            }
        }

        return builder.toString()
    }

    /**
     * 设置 OSS 域名并配置单例 ImageLoader
     */
    @JvmStatic
    fun configure() {
        this.ossHost = "images.oss.example"

        val loader = ImageLoaderProvider(0)

        SingletonImageLoader.setSafe(loader)
    }
}
