package app.upload

import android.net.Uri

/**
 * One file to put into the OSS bucket: the bucket, the folder the object goes under (objectName),
 * the object's own key (a fresh UUID when blank) and the file (a content Uri or bytes). The number
 * is the kind of upload, which the uploader doesn't read.
 */
class UploadRequest(@JvmField val kind: Int) {
    @JvmField var bucketName: String = ""
    @JvmField var objectName: String = ""
    @JvmField var objectKey: String? = null
    @JvmField var uri: Uri? = null
    @JvmField var uploadData: ByteArray? = null
}
