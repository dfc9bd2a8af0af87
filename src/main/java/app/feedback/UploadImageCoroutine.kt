/*
 * Runs the upload step for one picture as an async child of SubmitFeedbackCoroutine, passing the
 * picture and the app's content resolver to the view model's uploadPicture.
 */
package app.feedback

import android.content.ContentResolver
import kotlinx.coroutines.CoroutineScope

public class UploadImageCoroutine(
    private val image: Picture2,
    private val viewModel: PictureViewModel,
    private val contentResolver: ContentResolver
) {

    public final suspend fun run(coroutineScope: CoroutineScope) {
        // Only pictures without an uploaded URL still need uploading
        if (this.image.url.length == 0) {
            this.viewModel.uploadPicture(this.image, this.contentResolver)
        }
    }
}
