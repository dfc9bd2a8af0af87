/*
 * Starts screen capture on the service's media projection. It registers the service's recordLock
 * as a projection callback on the main looper. It then creates a virtual display of the service's
 * width and height. That display goes to a new VideoCropRenderer that writes the cache file
 * cropped to cropRect. Any exception, including a null projection or display, is handed to
 * RecordFailureContinuation on the main dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.recorder

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.captions.HomeComposables
import app.capture.ServiceRecord
import app.media.LogConfig
import app.media.LogLevel
import com.iq.zujimap.service.RecorderService
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import videocrop.VideoCropRenderer

/**
 * Start screen capture.
 */
class StartCaptureAction(val service: RecorderService, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        (create(p1, p2) as StartCaptureAction).invokeSuspend(Result.success(Unit))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StartCaptureAction(service, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val e1 = service
        if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
            Log.d("FLog.Record", "准备录制")
        }
        try {
            val mediaProjection = e1.mediaProjection
            // Both projection reads and their null checks sit inside the try, so a missing
            // projection goes to the failure path rather than escaping.
            mediaProjection!!
            mediaProjection.registerCallback(e1.recordLock, Handler(Looper.getMainLooper()))
            val mediaProjection2 = e1.mediaProjection
            mediaProjection2!!
            val virtualDisplay = mediaProjection2.createVirtualDisplay(
                "足迹动画录制", e1.width, e1.height, e1.getResources().getConfiguration().densityDpi, 16, null, null, null
            )
            virtualDisplay!!
            val it = VideoCropRenderer(e1.cacheFile.value.absolutePath, e1.width, e1.height, e1.cropRect)
            // The renderer is stored on the service before start, so service.recorder already
            // points at it even if start throws.
            e1.recorder = it
            it.start(ServiceRecord(4, e1, virtualDisplay))
        } catch (e: Exception) {
            // The failure is reported asynchronously on Main, and this body returns Unit either
            // way.
            e1.launch(Dispatchers.Main, block = RecordFailureContinuation(e, e1, null))
        }
        return Unit
    }
}
