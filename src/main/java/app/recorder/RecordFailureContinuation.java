/*
 * Coroutine body that runs after recording preparation fails. It reports the caught exception,
 * logs it, returns the RecorderService to a not-recording state and then notifies the bound
 * client. invoke builds a fresh copy through create and runs invokeSuspend immediately with Unit,
 * so the body never suspends.
 */
package app.recorder;

import app.database.migration.MediaTrackQueryFunction;
import kotlin.ResultKt;
import app.map.track.RecordStartAction;
import app.media.LogConfig;
import app.media.LogLevel;

import Ta.Resumable;
import kotlin.Unit;
import pb.Scope;
import eb.TwoArgFunction;
import Va.SuspendBlock;

import android.media.projection.MediaProjection;
import android.util.Log;

import com.iq.zujimap.service.RecorderService;
import com.tencent.bugly.crashreport.CrashReport;

public final class RecordFailureContinuation extends SuspendBlock implements TwoArgFunction {
    public final Exception err;
    public final RecorderService this$0;

    public RecordFailureContinuation(Exception exception, RecorderService recorderService, Resumable continuation) {
        super(2, continuation);
        this.err = exception;
        this.this$0 = recorderService;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        Scope scope = (Scope) object;
        RecordFailureContinuation continuation = (RecordFailureContinuation) this.create((Resumable) completion, scope);
        Object unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable continuation, Object object) {
        return new RecordFailureContinuation(this.err, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so the cleanup below runs only on a
        // normal resume.
        ResultKt.throwOnFailure(result);
        Exception exception = this.err;
        CrashReport.postCatchedException(exception);
        // Enum order decides whether to log: the error is logged when Error's position is at or
        // after the configured LogConfig.logLevel.
        if (LogLevel.Error.compareTo(LogConfig.logLevel) >= 0) {
            Log.e("FLog.Record", "\u51c6\u5907\u5f55\u5236\u5931\u8d25", exception);
        }
        RecorderService service = this.this$0;
        // The flag is cleared and the projection callback is unregistered before stopRecording is
        // called, and boundClient is notified last, after the stop has been requested.
        service.isRecording = false;
        MediaProjection mediaProjection = service.mediaProjection;
        if (mediaProjection != null) {
            mediaProjection.unregisterCallback(service.recordLock);
        }
        service.stopRecording(new MediaTrackQueryFunction(14), false);
        RecordStartAction boundClient = service.boundClient;
        if (boundClient != null) {
            boundClient.invoke();
        }
        return Unit.INSTANCE;
    }
}
