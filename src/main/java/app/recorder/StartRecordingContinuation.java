/*
 * Coroutine body that finishes starting a recording. It redirects the VirtualDisplay to the
 * recording Surface, marks the RecorderService as recording, logs at debug level and notifies the
 * status listener. invoke copies the block through create with the new continuation and runs
 * invokeSuspend straight away with Unit, so none of this suspends.
 */
package app.recorder;

import app.backup.SwitchLambda;
import kotlin.ResultKt;
import app.media.LogConfig;
import app.media.LogLevel;

import Ta.Resumable;
import kotlin.Unit;
import pb.Scope;
import eb.TwoArgFunction;
import Va.SuspendBlock;

import android.hardware.display.VirtualDisplay;
import android.util.Log;
import android.view.Surface;

import com.iq.zujimap.service.RecorderService;

public final class StartRecordingContinuation extends SuspendBlock implements TwoArgFunction {
    public final VirtualDisplay $virtualDisplay;
    public final Surface $surfaceRecording;
    public final RecorderService this$0;

    public StartRecordingContinuation(VirtualDisplay virtualDisplay, Surface surface, RecorderService recorderService, Resumable continuation) {
        super(2, continuation);
        this.$virtualDisplay = virtualDisplay;
        this.$surfaceRecording = surface;
        this.this$0 = recorderService;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        Scope scope = (Scope) object;
        StartRecordingContinuation continuation = (StartRecordingContinuation) this.create((Resumable) completion, scope);
        Object unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Resumable continuation, Object object) {
        Surface surface = this.$surfaceRecording;
        RecorderService service = this.this$0;
        return new StartRecordingContinuation(this.$virtualDisplay, surface, service, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result, so the display is redirected only on a normal resume.
        ResultKt.throwOnFailure(result);
        // The surface is set before isRecording becomes true, so by the time the listener below is
        // notified, the display already renders into the recording surface.
        this.$virtualDisplay.setSurface(this.$surfaceRecording);
        RecorderService service = this.this$0;
        service.isRecording = true;
        // Logs when Debug's enum position is at or after LogConfig.logLevel.
        if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
            Log.d("FLog.Record", "\u51c6\u5907\u5f55\u5236\u5b8c\u6210");
        }
        SwitchLambda statusListener = service.statusListener;
        if (statusListener != null) {
            statusListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
