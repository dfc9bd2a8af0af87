package app.account

import app.util2.CommonUtils
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import v3.ShareCallback

/**
 * A collector of a page's request result, chosen by [kind]. Kind 2 (LaunchUploadCoroutine) takes the feedback's
 * result: sent, it thanks and leaves the page; refused, the server's message shows (Kd.a_2.I reads it from the
 * error body), another failure its own message; null is no result yet.
 */
class ShareRequestAction(private val navigator: ShareCallback, private val kind: Int) : FlowCollector<Result<Unit>?> {
    override suspend fun emit(value: Result<Unit>?) {
        if (value == null) return
        value.onSuccess {
            CommonUtils.showShortText("感谢您的反馈")
            navigator.popBackStack()
        }.onFailure {
            if (it is HttpException) Kd.a_2.I(it) else CommonUtils.showShortText(it.message ?: "提交失败")
        }
    }
}
