/*
 * Builds a request from a ResultRequest and enqueues it on an OkHttp Call.Factory. It suspends
 * until the callback resumes with a response, then hands the wrapped response to the block.
 */
package app.network

import app.result.AnimationStarter
import app.result.ResultRequest
import app.ui.recording.SqlExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

data class CallFactoryNetworkClient(val callFactory: Call.Factory) {
    companion object {
        @JvmStatic
        suspend fun executeAndClose(
            engine: Call.Factory,
            request: ResultRequest,
            block: AnimationStarter
        ): Any? {
            val call = engine.newCall(SqlExecutor.buildRequest(request))
            val result = suspendCancellableCoroutine<Response> { continuation ->
                val action = CallbackAction(0, call, continuation)
                call.enqueue(action)
                // Cancelling the coroutine cancels the call through the kind-0 branch of
                // CallbackAction.
                continuation.invokeOnCancellation {
                    action.invoke(it)
                }
            }
            // use closes the response after the block returns or throws.
            return result.use { response ->
                val overlay = SqlExecutor.wrapResponse(response)
                block(overlay)
            }
        }
    }
}
