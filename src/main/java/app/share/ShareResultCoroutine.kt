package app.share

import app.auth.PlatformUserInfo
import app.feedback.ReportError
import app.feedback.ShareViewModel
import kotlinx.coroutines.CoroutineScope

/** Binds the platform's user, got for the profile's bind button, to the logged-in account. */
class ShareResultCoroutine(private val viewModel: ShareViewModel, private val result: PlatformUserInfo) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ReportError(viewModel, result)()
    }
}
