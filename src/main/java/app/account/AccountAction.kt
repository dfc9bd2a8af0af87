package app.account

import app.share.ShareCallback
import app.util2.CommonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * The collector of the city picker's uploads (FetchMotionSuspend, kind 1): once the server took the picked
 * cities the page says so and closes ([callback] pops it, on the main thread); a refused upload is said in a toast and the page stays.
 */
class AccountAction(private val kind: Int, private val callback: ShareCallback) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = withContext(Dispatchers.Main) {
        if ((value as Result<*>).isSuccess) {
            CommonUtils.showShortText("保存成功")
            callback.finish()
        } else {
            CommonUtils.showShortText("保存失败")
        }
    }
}
