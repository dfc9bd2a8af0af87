package app.media

import android.util.Base64
import android.webkit.MimeTypeMap
import app.auth2.ApiFactory
import app.context.AppContext
import app.upload.UploadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Puts the app's pictures into its object-storage bucket (Aliyun OSS) with the temporary keys the
 * app's server hands out ("aliyun/sts"), and gives back the object's address. The recovered
 * OssUploader.java carries the OSS SDK's client inlined and stays out; these are the members the
 * feedback upload calls. The storage endpoint is the system property [ENDPOINT_PROPERTY].
 */
object OssUploader {
    const val ENDPOINT_PROPERTY = "zujimap.oss.endpoint"

    /** The bucket the app's pictures go to (the first label of the picture host, OssUrlSigner.ossHost). */
    @JvmField
    var bucketName = "images"

    /** Its own client: the storage takes the OSS signature, not the app server's login token. */
    private val client by lazy { OkHttpClient() }

    private val endpoint: String
        get() = (System.getProperty(ENDPOINT_PROPERTY) ?: "https://oss.example").trimEnd('/')

    /**
     * Uploads [request]'s content under its key, with [fileExtension] added when the key lacks it;
     * a key that is empty or a folder gets a random name. Returns the object's URL; throws when the
     * content can't be read or the storage refuses.
     */
    suspend fun uploadFile(request: UploadRequest, fileExtension: String): String = withContext(Dispatchers.IO) {
        val key = StringBuilder(request.objectName)
        if (key.isBlank() || key.endsWith("/")) key.append(UUID.randomUUID().toString().replace("-", ""))
        if (fileExtension.isNotEmpty() && !key.endsWith(fileExtension)) {
            if (fileExtension[0] != '.') key.append('.')
            key.append(fileExtension)
        }
        request.objectName = key.toString()
        val bytes = request.uri?.let { AppContext.get().contentResolver.openInputStream(it)?.use { s -> s.readBytes() } }
            ?: throw IOException("nothing to upload")
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(key.toString().substringAfterLast('.'))
            ?: "application/octet-stream"
        val sts = ApiFactory.mapApi.getSts()
        val resource = "/${request.bucketName}/${request.objectName}"
        val date = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("GMT") }.format(Date())
        // OSS header signature: HMAC-SHA1 over verb, content MD5 (none), type, date, the oss headers and the resource.
        val toSign = "PUT\n\n$type\n$date\nx-oss-security-token:${sts.SecurityToken}\n$resource"
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(sts.AccessKeySecret.toByteArray(), "HmacSHA1")) }
        val signature = Base64.encodeToString(mac.doFinal(toSign.toByteArray()), Base64.NO_WRAP)
        val url = endpoint + resource
        val put = Request.Builder().url(url)
            .header("Date", date)
            .header("x-oss-security-token", sts.SecurityToken)
            .header("Authorization", "OSS ${sts.AccessKeyId}:$signature")
            .put(bytes.toRequestBody(type.toMediaType()))
            .build()
        client.newCall(put).execute().use { response ->
            if (!response.isSuccessful) throw IOException("upload refused: HTTP ${response.code}")
        }
        url
    }
}
