/**
 * Binding: OkHttp's HTTP/2 connection and frame reader under made-up names (DispatchTask's kind 0 is a copy of
 * Http2Connection.ReaderRunnable's loop): Http2Connection and FrameReader are OkHttp's own classes; the frames
 * read go to the connection's own reader handler, and close takes the error codes as R8 numbered them
 * (ErrorCode's ordinal + 1: 1 NO_ERROR, 2 PROTOCOL_ERROR, 3 INTERNAL_ERROR, 9 CANCEL).
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

typealias Http2Connection = okhttp3.internal.http2.Http2Connection
typealias FrameReader = okhttp3.internal.http2.Http2Reader

/** close(connectionCode, streamCode, cause) */
fun Http2Connection.close(connectionCode: Int, streamCode: Int, cause: IOException?) =
    Http2Calls.close(this, ErrorCode.values()[connectionCode - 1], ErrorCode.values()[streamCode - 1], cause)

/** nextFrame(requireSettings, handler): the connection of the reader task (its `second`) handles the frame */
fun FrameReader.readFrame(requireSettings: Boolean, task: Any): Boolean =
    nextFrame(requireSettings, (task.javaClass.getMethod("getSecond").invoke(task) as Http2Connection).readerRunnable)
