/*
 * Changes the avatar in two steps: the picked Uri is uploaded through OssUploader under "avatars/"
 * as "webp", and the returned string is sent as "avatar" to updateProfile. Each step reports its
 * own short text, and success also calls UserViewModel.incrementCount(). Every path that returns
 * normally sets viewModel.isSharing back to false.
 */
package app.feedback

import app.auth2.ApiFactory
import app.crash.UserViewModel
import app.media.OssUploader
import app.upload.UploadRequest
import app.util2.CommonUtils
import com.iq.zujimap.R
import app.result.FileNameResolver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class UploadAvatar(private val viewModel: ShareViewModel, private val request: UpdateAvatar) : suspend (CoroutineScope) -> Unit {
    /** As ShareViewModel launches it: the action it was handed, and no completion. */
    constructor(viewModel: ShareViewModel, request: FileNameResolver, completion: Any?) : this(viewModel, request as UpdateAvatar)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val isSharing = viewModel.isSharing
        val uri = try {
            // The extension argument is fixed to "webp" rather than taken from the Uri's type.
            OssUploader.uploadFile(
                UploadRequest(5).apply {
                    bucketName = OssUploader.bucketName
                    objectName = "avatars/"
                    this.uri = request.avatar
                },
                "webp"
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only Exception is caught here, so an Error still propagates, unlike the Throwable
            // catch on the profile call.
            null
        }
        // A failed upload stops here without calling updateProfile.
        if (uri == null) {
            CommonUtils.showShortResId(R.string.upload_fail)
            isSharing.value = false
            return
        }
        val result = try {
            val map = mapOf(
                "avatar" to uri
            )
            ApiFactory.service.updateProfile(map)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            CommonUtils.showShortResId(R.string.upload_name_failed)
        }.onSuccess {
            CommonUtils.showShortResId(R.string.upload_name_success)
            UserViewModel.incrementCount()
        }
        isSharing.value = false
    }
}
