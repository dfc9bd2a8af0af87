/*
 * Rewrites https image requests before they load. It gives them a memory cache key with cloud
 * signature parameters stripped, and for the configured OSS host it replaces an expired signed URL
 * with a freshly presigned one. The request is rebuilt only when one of these changes applies;
 * otherwise the chain proceeds unchanged.
 */
package app.media

import androidx.core.net.toUri
import coil3.intercept.Interceptor
import coil3.request.ImageResult
import com.alibaba.sdk.android.oss.model.GeneratePresignedUrlRequest

/**
 * OSS 图片拦截器
 * 为 OSS 地址设置去除签名参数后的缓存键，并在签名过期时重新生成签名地址
 */
class OssSigningInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {

        val request = chain.request

        val url = request.data.toString()

        //只处理 https 的url
        if (!url.startsWith("https://")) {
            return chain.proceed()
        }

        val uri = url.toUri()

        // 构建去除签名参数后的缓存键
        val signedCacheKey = OssUrlSigner.buildSignatureKey(uri)

        val builder = request.newBuilder()

        var needSign = false

        //未指定内存缓存键且启用内存缓存时才设置缓存键
        if (request.memoryCacheKey.isNullOrEmpty()) {
            if (request.memoryCachePolicy.readEnabled || request.memoryCachePolicy.writeEnabled) {
                needSign = true

                // The key comes from the original URL, so a re-signed URL below still maps to the
                // same cached entry.
                builder.memoryCacheKey(signedCacheKey)
            }
        }

        //下载图片时验证oss图片签名是否过期
        if (OssUrlSigner.ossHost.isNotEmpty() && uri.host == OssUrlSigner.ossHost) {

            val expires = uri.getQueryParameter("Expires")
            // A missing or non-numeric Expires counts as 0, which is always treated as expired.
            val expireTimestamp = expires?.toLongOrNull() ?: 0L

            val currentTimestamp = System.currentTimeMillis() / 1000

            // This leaves ten seconds of margin: with Expires 1000, a current time of 1010 keeps
            // the URL, while 1011 re-signs it.
            if (expireTimestamp < currentTimestamp - 10) {

                val objectKey = uri.path?.removePrefix("/")
                val bucket = uri.host?.substringBefore('.')

                if (!objectKey.isNullOrEmpty() && !bucket.isNullOrEmpty()) {

                    // 重新生成有效期 3600 秒的签名地址，保留图片处理参数
                    val presignRequest = GeneratePresignedUrlRequest(bucket, objectKey, 3600L).apply {
                        process = uri.getQueryParameter("x-oss-process")
                    }

                    builder.data(OssUploader.lazyClient.value.presignConstrainedObjectURL(presignRequest))

                    needSign = true
                }
            }
        }

        if (needSign) {
            return chain.withRequest(builder.build()).proceed()
        } else {
            return chain.proceed()
        }
    }
}
