/*
 * Posts each auth callback through QueuedWork.runInMain instead of handling it inline. Completion
 * and error become AuthCallbackTask kinds 2 and 3, carrying the map or the throwable; cancel
 * becomes callback.CallbackTask with 4, and start becomes ActionTask with 24. AuthCallbackTask
 * reads owner, kind, flag and tag from this object.
 */
package share;

import app.dispatch2.ActionTask;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.QueuedWork;

import java.util.Map;

public final class FlaggedAuthListener implements UMAuthListener {
    public final ShareListeners owner;
    public final int kind;
    /**
     * Sent to SocialAnalytics.authendt on both success and failure.
     */
    public final boolean flag;
    public final String tag;

    public FlaggedAuthListener(ShareListeners owner, int kind, boolean flag, String tag) {
        super();
        this.owner = owner;
        this.kind = kind;
        this.flag = flag;
        this.tag = tag;
    }

    @Override
    public void onCancel(SHARE_MEDIA flags, int value) {
        QueuedWork.runInMain(new callback.CallbackTask(this, flags, value, 4, false));
    }

    @Override
    public void onComplete(SHARE_MEDIA flags, int value, Map<String, String> data) {
        QueuedWork.runInMain(new AuthCallbackTask(this, flags, value, data, 2));
    }

    @Override
    public void onError(SHARE_MEDIA flags, int value, Throwable value2) {
        QueuedWork.runInMain(new AuthCallbackTask(this, flags, value, value2, 3));
    }

    @Override
    public void onStart(SHARE_MEDIA flags) {
        QueuedWork.runInMain(new ActionTask(24, this, flags));
    }
}
