/*
 * Uploads every picture in parallel, then sends the feedback text with their URLs and publishes
 * the outcome as a Result in the view model's pictureFlow.
 */
package app.feedback

import android.content.ContentResolver
import app.auth2.ApiFactory
import com.iq.zujimap.bean.FeedbackBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

public class SubmitFeedbackCoroutine(
    private val images: List<Picture2>,
    private val viewModel: PictureViewModel,
    private val resolver: ContentResolver,
    private val content: String
) {

    public final suspend fun run(coroutineScope: CoroutineScope) {
        val s1 = this.viewModel.pictureFlow
        val list = ArrayList<Deferred<Unit>>(this.images.size)
        for (picture2 in this.images) {
            list.add(coroutineScope.async { UploadImageCoroutine(picture2, viewModel, resolver).run(this) })
        }
        // Waiting for every child before checking urls means no picture is read mid-upload, and
        // await rethrows any child's exception here.
        for (f0 in list) {
            f0.await()
        }
        // If the scope was cancelled during the uploads, nothing is published.
        if (!coroutineScope.isActive) {
            return
        }
        // A picture still without a URL failed to upload
        if (this.images.any { it.url.length == 0 }) {
            s1.value = Result.failure(Exception("图片上传失败"))
            return
        }
        val result: Result<Unit> = try {
            val arrayList = ArrayList<String>(this.images.size)
            for (picture2 in this.images) {
                arrayList.add(picture2.url)
            }
            ApiFactory.mapApi.createFeedback(FeedbackBean(this.content, arrayList))
            Result.success(Unit)
        } catch (th: CancellationException) {
            throw th
        } catch (th2: Throwable) {
            Result.failure(th2)
        }
        s1.value = result
    }
}
