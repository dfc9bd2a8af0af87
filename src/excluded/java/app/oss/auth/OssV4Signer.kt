/*
 * Signs an HTTP request with the OSS4-HMAC-SHA256 scheme in two steps that must run in order.
 * setDateHeader picks the signing time, stores it in signingDate and writes it to the Date header.
 * signRequest then reads signingDate and builds a canonical request from the method, the encoded
 * resource path from the SignContext config, the sorted query parameters, an allowlist of headers
 * and a payload hash. It digests that text with SHA-256 and starts an HMAC-SHA256 key chain keyed
 * from the session secret.
 */
package app.oss.auth

import Mb.k
import app.bridge.Bridge
import app.dialog.AppUtils
import app.error.ErrorMessageException
import app.meta.IndexOrders
import app.oss.common.OssEncoding
import app.oss.common.OssUtils
import app.oss.context.SignContext
import app.oss.credentials.Credentials
import app.oss.http.HttpRequest
import app.text.StringConcat
import search.http.RequestInterceptor

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TreeMap

class OssV4Signer(kind: Int, config: Any?) : RequestInterceptor(kind, config) {
    /**
     * Shared by setDateHeader and signRequest, so the Date header, the string-to-sign timestamp
     * and the scope date all come from one instant; signRequest formats it without a null check.
     */
    @JvmField
    var signingDate: Date? = null

    override fun checkRegion(request: HttpRequest) {
        if (request.regionRequired) {
            throw ErrorMessageException("Region haven't been set!")
        }
    }

    override fun signRequest(request: HttpRequest, sessionCredentials: Credentials) {
        val base = Bridge.stringOf(request.method)
        val resourcePath = (this.config as SignContext).resourcePath as String
        // The canonical request is newline-separated text: the method, the encoded path, the query
        // string, the header lines, a blank line, the additionalHeaders line, then the payload
        // hash.
        val sb = AppUtils.newBuilderPair(base, "\n")
        sb.append(OssUtils.encode(resourcePath, true)).append("\n")
        val source = request.queryParams
        // Sorting by encoded name makes the query string independent of the source map's order;
        // two names that encode alike keep only the last value.
        val queryParamMap = TreeMap<String?, String?>()
        if (source != null) {
            for ((key, value) in source) {
                val name = key as String?
                val paramValue = value as String?
                queryParamMap[OssUtils.encode(
                    name?.trim { it <= ' ' }, false)] = OssUtils.encode(paramValue
                    ?.trim { it <= ' ' }, false)
            }
        }
        val sb2 = StringBuilder()
        // The prefix is empty only before the first pair, so encoded entries {b=2, a=""} give
        // "a&b=2": sorted, joined by "&", with a bare name when the value is empty or null.
        var prefix = ""
        for ((key, value) in queryParamMap) {
            sb2.append(prefix).append(key)
            if (value != null && value.isNotEmpty()) {
                sb2.append("=").append(value)
            }
            prefix = "&"
        }
        val queryString = sb2.toString()
        sb.append(queryString).append("\n")
        val headers = request.headers
        // Names are lowercased before filtering and sorting, so headers that differ only in case
        // collapse into one entry holding the value seen last.
        val headMap = TreeMap<String, Any?>()
        val signedHeaders = StringBuilder()
        if (headers != null) {
            for ((rawKey, value) in headers) {
                val key = (rawKey as String).lowercase(Locale.getDefault())
                // Only the default signed headers and "x-oss-" headers are accepted
                if (!skipHeaders.contains(key) && !key.startsWith("x-oss-")) {
                    continue
                }
                headMap[key] = value
            }
        }
        for ((key, value) in headMap) {
            // Each kept header becomes "name:value\n" with the value trimmed; a header value that
            // is not a String fails the cast.
            signedHeaders.append(key).append(":").append((value as String).trim { it <= ' ' }).append("\n")
        }
        sb.append(signedHeaders).append("\n")
            .append(OssEncoding.additionalHeaders(null))
            .append("\n")
        val headerValue = request.headers["x-oss-content-sha256"] as String?
        val contentHash = if (headerValue.isNullOrEmpty()) "UNSIGNED-PAYLOAD" else headerValue
        sb.append(contentHash)
        val content = sb.toString()
        val stringToSign = StringBuilder("OSS4-HMAC-SHA256\n")
        var dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
        // A zone with offset 0 makes the timestamp UTC whatever the device's zone is.
        dateFormat.timeZone = SimpleTimeZone(0, "GMT")
        stringToSign.append(dateFormat.format(signingDate)).append("\n")
        dateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
        dateFormat.timeZone = SimpleTimeZone(0, "GMT")
        val scope = StringBuilder()
        scope.append(dateFormat.format(signingDate)).append("/null/")
        stringToSign.append(
            StringConcat.join((this.config as SignContext).product as String, "/aliyun_v4_request", scope)
        ).append("\n")
        val digest: MessageDigest
        val bytes = content.toByteArray(OssEncoding.charset)
        try {
            digest = MessageDigest.getInstance("SHA-256")
        } catch (ex: NoSuchAlgorithmException) {
            throw RuntimeException("SHA-256 algorithm not found.")
        }
        digest.update(bytes)
        val hash = digest.digest()
        stringToSign.append(k(Arrays.copyOf(hash, hash.size)).e())
        val secret = "aliyun_v4" + sessionCredentials.secretKey
        val secretBytes = secret.toByteArray(OssEncoding.charset)
        val date = SimpleDateFormat("yyyyMMdd", Locale.US)
        date.timeZone = SimpleTimeZone(0, "GMT")
        // The first HMAC-SHA256 of the key chain uses the prefixed secret as the key and the GMT
        // yyyyMMdd date as the data, through the shared Mac and lock objects from CameraRotate.
        IndexOrders.hmac(secretBytes, date.format(signingDate).toByteArray(OssEncoding.charset), CameraRotate.sharedMac, CameraRotate.sharedLock, "HmacSHA256")
        throw NullPointerException()
    }

    /**
     * A nonzero OssUtils.fixedTimeMillis() replaces the current time, so 0 means no override.
     */
    override fun setDateHeader(request: HttpRequest) {
        val date = Date()
        val fixedDateMillis = OssUtils.fixedTimeMillis()
        if (fixedDateMillis != 0L) {
            date.time = fixedDateMillis
        }
        signingDate = date
        val headers = request.headers
        val dateFormat =
            SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
        dateFormat.timeZone = SimpleTimeZone(0, "GMT")
        headers["Date"] = dateFormat.format(signingDate)
    }

    @Throws(ErrorMessageException::class)
    override fun validateRegion(request: HttpRequest) {
        throw ErrorMessageException("Region haven't been set!")
    }

    companion object {

        /**
         * Header names kept for signing besides those starting with x-oss-; they are lowercased
         * like the incoming names so the contains check matches. Arrays.asList returns a
         * fixed-size list, so adding or removing throws.
         */
        @JvmField
        val skipHeaders: MutableList<String> = Arrays.asList(
            "Content-Type".lowercase(Locale.getDefault()),
            "Content-MD5".lowercase(Locale.getDefault())
        )
    }
}
