/*
 * Routes third-party auth callbacks to one of two view models, picked by caseIndex: 0 for the
 * login view model and any other value for the share view model. On success, the login side gets a
 * LoginAction carrying the platform user info, while the share side runs ShareResultCoroutine on
 * the IO dispatcher. Cancel and error reset the login or clear isSharing, and errors also show the
 * throwable's message as a toast.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.auth.AuthListener
import app.auth.PlatformUserInfo
import app.core.launchTask
import app.share.ShareResultCoroutine
import app.feedback.ShareViewModel
import app.util2.CommonUtils
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers

class ShareListenerAdapter(private val target: ViewModel, private val caseIndex: Int) : AuthListener() {
    override fun onResult(result: PlatformUserInfo) {
        when (caseIndex) {
            0 -> {
                (target as LoginViewModel).onAction(action = LoginAction.SubmitSmsCode(result))
            }

            else -> {
                val kibanaUrlBuilder = target as ShareViewModel
                kibanaUrlBuilder.launchTask(Dispatchers.IO, ShareResultCoroutine(kibanaUrlBuilder, result))
            }
        }
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        when (caseIndex) {
            0 -> {
                (target as LoginViewModel).onAction(action = LoginAction.RESET)
            }

            else -> {
                val kibanaUrlBuilder = target as ShareViewModel
                // Only the sharing flag is cleared here; unlike onError, no toast is shown on
                // cancel.
                kibanaUrlBuilder.isSharing.value = false
            }
        }
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
        when (caseIndex) {
            0 -> {
                (target as LoginViewModel).onAction(action = LoginAction.RESET)
                CommonUtils.showToast(t.message)
            }

            else -> {
                val kibanaUrlBuilder = target as ShareViewModel
                kibanaUrlBuilder.isSharing.value = false
                CommonUtils.showToast(t.message)
            }
        }
    }
}
