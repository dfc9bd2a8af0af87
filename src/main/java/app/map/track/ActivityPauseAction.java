/*
 * Runs one of three pause-time steps on a stored target, chosen by type. Type 0 wraps an
 * AnimVideoActivity's playbackJob and calls g(null) on it, type 1 releases a ModelHelper, and any
 * other type pauses a WebView. The scope argument is not kept, and the target must match the type
 * its mode casts it to.
 */
package app.map.track;

import android.webkit.WebView;

import com.iq.zujimap.ui.act.anim.AnimVideoActivity;

public final class ActivityPauseAction implements g2.f_2 {
    public final int mode;
    public final Object target;

    public ActivityPauseAction(g2.g_2 scope, Object target, int type) {
        this.mode = type;
        this.target = target;
    }

    /** The same, from a real resume-pause scope (ViewTouchBinder's resume effect). */
    public ActivityPauseAction(androidx.lifecycle.compose.LifecycleResumePauseEffectScope scope, Object target, int type) {
        this(g2.g_2.wrap(scope), target, type);
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                // If playbackJob is null, no wrapper is built and case 0 does nothing.
                pb.m0_2 playbackJob = ((AnimVideoActivity) this.target).playbackJob == null ? null : new pb.m0_2(((AnimVideoActivity) this.target).playbackJob);
                if (playbackJob != null) {
                    playbackJob.g(null);
                    return;
                }
                return;
            case 1:
                ((app.viewer.ModelHelper) this.target).release();
                return;
            default:
                ((WebView) this.target).onPause();
                return;
        }
    }
}
