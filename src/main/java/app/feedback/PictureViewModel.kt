/*
 * Holds text-field state, a snapshot list of Picture items and a nullable result flow.
 * uploadPicture turns the Uri's MIME type into a file extension and sends the file to OssUploader
 * under "feedback/". On success it writes the returned string into picture.url.
 */
package app.feedback

import android.content.ContentResolver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import app.media.OssUploader
import app.upload.UploadRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale

class PictureViewModel : ViewModel() {

    val uiState = mutableStateOf(TextFieldValue())

    val events = SnapshotStateList<Picture>()
    val pictureFlow = MutableStateFlow<Result<Unit>?>(null)

    suspend fun uploadPicture(picture: Picture, resolver: ContentResolver) {
        // A Uri with no known type yields "" and so an empty extension.
        val mimeType = resolver.getType(picture.uri) ?: ""
        // Short image subtypes become the file extension, "jpeg" is stored as "jpg"
        val extension = mimeType.lowercase(Locale.ENGLISH).let {
            if (!it.startsWith("image/"))
                return@let ""
            // Drops the six characters of "image/": "image/png" gives "png" and "image/jpeg" gives
            // "jpg".
            val subtype = it.substring(6)
            if (subtype.contains("jpeg")) {
                return@let "jpg"
            }
            // Longer or compound subtypes give no extension, so "image/svg+xml" gives "".
            if (subtype.length > 4 || subtype.contains('-') || subtype.contains('+') || subtype.contains('.')) {
                return@let ""
            }
            subtype
        }
        val uploadResult = try {
            Result.success(
                OssUploader.uploadFile(
                    UploadRequest(5).apply {
                        bucketName = OssUploader.bucketName
                        objectName = "feedback/"
                        uri = picture.uri
                    },
                    extension
                )
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }
        // On failure the error is discarded and picture.url keeps its previous value.
        uploadResult.onSuccess {
            picture.url = it
        }
    }
}
