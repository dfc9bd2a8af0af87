/*
 * Sends request.nickname as "name" to updateProfile, then shows upload_name_success with a
 * UserViewModel.incrementCount() or upload_name_failed, and sets viewModel.isSharing to false.
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be passed where such a block is
 * launched. The secondary constructor casts its request, so anything other than UpdateNickname
 * throws ClassCastException.
 */
package app.feedback

import app.auth2.ApiFactory
import app.crash.UserViewModel
import app.util2.CommonUtils
import com.iq.zujimap.R
import app.result.FileNameResolver
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class SubmitNickname(private val viewModel: ShareViewModel, private val request: UpdateNickname) : suspend (CoroutineScope) -> Unit {
    /** As ShareViewModel launches it: the action it was handed, and no completion. */
    constructor(viewModel: ShareViewModel, request: FileNameResolver, completion: Any?) : this(viewModel, request as UpdateNickname)

    /**
     * The scope is ignored, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val isSharing = viewModel.isSharing
        val result = try {
            val map = mapOf(
                "name" to request.nickname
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
