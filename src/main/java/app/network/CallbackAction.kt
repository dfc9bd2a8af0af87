/*
 * Acts as both an OkHttp callback and a one-argument function, with kind choosing what invoke
 * does. As a callback, it resumes the continuation in payload with the response, or with the
 * failure unless the call was cancelled. Invoke with kind 0 cancels the call in target. Kind 1
 * works on its argument and on the objects in target and payload. Any other kind logs the point in
 * payload and sends a move for it to the repository in target.
 */
package app.network

import android.util.Log
import app.media.LogConfig
import app.media.LogLevel
import app.track3.MoveAction
import app.track3.TrackRepository
import com.iq.zujimap.bean.AnimTrackPointBean
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.connection.RealCall

internal class CallbackAction(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Callback, (Any?) -> Any? {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled call's failure is skipped, since cancellation has already ended the waiting
        // coroutine.
        if (!(call as RealCall).isCanceled()) {
            @Suppress("UNCHECKED_CAST")
            (payload as CancellableContinuation<Response>).resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        @Suppress("UNCHECKED_CAST")
        (payload as CancellableContinuation<Response>).resume(response)
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Errors from cancel are swallowed, so the cancellation handler never throws.
                try {
                    (target as RealCall).cancel()
                } catch (e: Throwable) {
                    // failures while cancelling are ignored
                }
                return Unit
            }

            1 -> {
                val scope = arg as k1.b_2
                fa.c_2.x(
                    scope.e,
                    (target as k1.c_2).f,
                    10,
                    4
                )
                scope.d(k1.o_2(null, "spread"))
                k1.b_2.b(
                    scope,
                    scope.c.c,
                    (payload as k1.c_2).c,
                    0.0f,
                    60
                )
                return Unit
            }

            else -> {
                // The argument must be a Number and is truncated to Int: 3.7 becomes 3.
                val intValue = (arg as Number).toInt()
                val point = payload as AnimTrackPointBean
                // Logs only when Info compares at or above LogConfig.logLevel.
                if (LogLevel.Info.compareTo(LogConfig.logLevel) >= 0) {
                    Log.i(
                        "FLog.AnimTrack",
                        "onMove " + point
                    )
                }
                (target as TrackRepository).handleAction(MoveAction(point.uuid, intValue))
                return Unit
            }
        }
    }

}
