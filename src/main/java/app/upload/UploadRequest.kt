package app.upload

import android.net.Uri

/**
 * An object to put into the storage bucket: the bucket, the key (a name ending in '/' is a folder
 * the uploader makes a unique name in) and the content to read.
 */
class UploadRequest(@Suppress("UNUSED_PARAMETER") kind: Int) {
    var bucketName: String = ""
    var objectName: String = ""
    var uri: Uri? = null
}
