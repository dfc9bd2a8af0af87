package app.media

import app.context.AppContext
import app.flow.TokenHolder
import app.upload.UploadRequest
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts the user's files (the avatar) into the app's Aliyun OSS bucket through the OSS SDK, signed
 * with the short-lived credentials the server hands out (aliyun/sts). The endpoint and the bucket
 * are settings (system properties zujimap.oss.endpoint and zujimap.oss.bucket), which runs and tests
 * point at this machine.
 */
object OssUploader {
    const val ENDPOINT_PROPERTY = "zujimap.oss.endpoint"
    const val BUCKET_PROPERTY = "zujimap.oss.bucket"

    @JvmField
    var bucketName: String = System.getProperty(BUCKET_PROPERTY) ?: "zujimap"

    @JvmField
    var endpoint: String = System.getProperty(ENDPOINT_PROPERTY) ?: "https://oss-cn-hangzhou.aliyuncs.com"

    /** The client, made on first use; it asks the server for new credentials when they run out. */
    @JvmField
    val lazyClient: Lazy<OSSClient> = lazy { initClient() }

    /** The server's short-lived credentials (aliyun/sts), fetched again within 300 s of their expiry. */
    @JvmField
    var credentials: TokenHolder = TokenHolder()

    private fun initClient(): OSSClient {
        val provider = object : OSSFederationCredentialProvider() {
            override fun getFederationToken(): OSSFederationToken = credentials.validToken.r
        }
        return OSSClient(AppContext.get(), endpoint, provider, ClientConfiguration())
    }

    /**
     * Uploads the request's file and returns the object's address. The key is the folder, then the
     * request's key or a fresh UUID when that is blank, then the extension unless the key already
     * ends with it ("a" and "webp" give "a.webp").
     */
    /** Uploads [bytes] as a webp picture under [key] (the folder and the name); returns its address. */
    suspend fun uploadWebp(bytes: ByteArray, key: String): String {
        val request = UploadRequest(5)
        request.bucketName = bucketName
        request.objectKey = key
        request.uploadData = bytes
        return uploadFile(request, "webp")
    }

    suspend fun uploadFile(request: UploadRequest, fileExtension: String): String = withContext(Dispatchers.IO) {
        val key = StringBuilder(request.objectKey ?: "")
        if (key.isBlank()) {
            key.setLength(0)
            key.append(UUID.randomUUID().toString().replace("-", ""))
        }
        if (fileExtension.isNotEmpty() && !key.endsWith(fileExtension)) {
            if (fileExtension[0] != '.') key.append('.')
            key.append(fileExtension)
        }
        val objectKey = request.objectName + key
        request.objectKey = objectKey
        val bucket = request.bucketName.ifEmpty { bucketName }
        val put = request.uri?.let { PutObjectRequest(bucket, objectKey, it) }
            ?: PutObjectRequest(bucket, objectKey, request.uploadData)
        val client = lazyClient.value
        client.putObject(put)
        client.presignPublicObjectURL(bucket, objectKey)
    }
}
