/*
 * Sends request to bindSocialAccount and reports the outcome as a short text. A failure shows
 * upload_net_failure filled with a message picked from the error, and success shows upload_success
 * and calls UserViewModel.incrementCount(). viewModel.isSharing is set back to false after either
 * outcome, but a rethrown cancellation skips this. Connection and unknown-host errors get a fixed
 * network text.
 */
package app.feedback

import Td.o_2
import app.auth2.ApiFactory
import app.context.AppContext
import app.crash.UserViewModel
import app.util2.CommonUtils
import com.iq.zujimap.R
import org.json.JSONObject
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

class ReportError(private val viewModel: ShareViewModel, private val request: Map<String, String>) {
    suspend operator fun invoke() {
        val result = try {
            ApiFactory.service.bindSocialAccount(request)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onFailure {
            CommonUtils.showShortText(AppContext.get().getString(R.string.upload_net_failure,
                when (it) {
                    is o_2 -> {
                        // For o_2 the message is built from response(). With no response or no
                        // errorBody() it falls back to localizedMessage, or to "" if that is null.
                        val body = it.response()
                        if (body == null) {
                            it.localizedMessage ?: ""
                        } else {
                            val string = body.errorBody()
                            if (string != null) {
                                var text = ""
                                try {
                                    text = string.string()
                                    // A body starting with '{' is parsed as JSON and its "message"
                                    // is used when non-empty. {"message":"busy"} gives "busy",
                                    // while {"code":1} leaves the raw JSON text.
                                    if (text.isNotEmpty() && text[0] == '{') {
                                        val message = JSONObject(text).optString("message")
                                        if (message.isNotEmpty()) {
                                            text = message
                                        }
                                    }
                                } catch (e: Exception) {
                                    // Keep whatever text was read before the failure
                                }
                                text
                            } else {
                                it.localizedMessage ?: ""
                            }
                        }
                    }
                    is ConnectException, is UnknownHostException -> {
                        "网络好像有点问题哟~"
                    }
                    else -> {
                        it.localizedMessage ?: ""
                    }
                }))
        }.onSuccess {
            CommonUtils.showShortResId(R.string.upload_success)
            UserViewModel.incrementCount()
        }
        viewModel.isSharing.value = false
    }
}
