/*
 * Holds three AnimVideoActivity callbacks, chosen by type. Type 0 returns the
 * MediaProjectionManager system service instead of Pa.p_2.a. Type 1 handles a failed recording
 * start: it drops the recording job, sets playback back to IDLE, restarts the animation, stops the
 * recorder and shows a long text message. Any other type forwards a back press to the activity's
 * dispatcher.
 */
package app.map.track;

import android.media.projection.MediaProjectionManager;
import android.util.Log;

import com.iq.zujimap.ui.act.anim.AnimVideoActivity;

public final class RecordStartAction implements eb.a_2 {
    public final int mode;
    public final AnimVideoActivity activity;

    public RecordStartAction(AnimVideoActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Pa.p_2 unit = Pa.p_2.a;
        AnimVideoActivity activity = this.activity;
        switch (mode) {
            case 0:
                int requestCode = AnimVideoActivity.REQUEST_CODE;
                return activity.getSystemService(MediaProjectionManager.class);
            case 1:
                // The job is cancelled only if present, but the field is cleared either way, so
                // the activity holds no cancelled job afterwards.
                kotlinx.coroutines.Job recordingJob = activity.recordingJob;
                if (recordingJob != null) {
                    recordingJob.cancel(null);
                }
                activity.recordingJob = null;
                if (app.media.LogLevel.Debug.compareTo(app.media.LogConfig.logLevel) >= 0) {
                    Log.d("FLog.Record", "onRecordStartFailed");
                }
                // IDLE is sent before startAnimation and stopRecorder run.
                activity.getViewModel().handleAction(PlaybackEvent.IDLE);
                activity.startAnimation();
                activity.stopRecorder();
                app.util2.CommonUtils.showLongText("启动录制视频失败");
                break;
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
        return unit;
    }
}
