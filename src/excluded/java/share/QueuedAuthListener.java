/*
 * Posts each auth callback through QueuedWork.runInMain. Completion and error become
 * AuthCallbackTask kinds 0 and 1, which use ShareListeners.getInfoListener and the info analytics;
 * cancel becomes callback.CallbackTask with 3, and start becomes ActionTask with 23.
 */
package share;

import app.dispatch2.ActionTask;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.QueuedWork;

import java.util.Map;

public final class QueuedAuthListener implements UMAuthListener {
    /**
     * AuthCallbackTask uses owner together with kind to look up the user callback.
     */
    public final ShareListeners owner;
    public final int kind;
    /**
     * Passed to SocialAnalytics.getInfoendt by AuthCallbackTask on both success and failure.
     */
    public final String tag;

    public QueuedAuthListener(ShareListeners owner, int kind, String tag) {
        super();
        this.owner = owner;
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public void onCancel(SHARE_MEDIA flags, int value) {
        QueuedWork.runInMain(new callback.CallbackTask(this, flags, value, 3, false));
    }

    @Override
    public void onComplete(SHARE_MEDIA flags, int value, Map<String, String> data) {
        QueuedWork.runInMain(new AuthCallbackTask(this, flags, value, data, 0));
    }

    @Override
    public void onError(SHARE_MEDIA flags, int value, Throwable value2) {
        QueuedWork.runInMain(new AuthCallbackTask(this, flags, value, value2, 1));
    }

    @Override
    public void onStart(SHARE_MEDIA flags) {
        QueuedWork.runInMain(new ActionTask(23, this, flags));
    }
}
