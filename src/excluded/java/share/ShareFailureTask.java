/*
 * Reports a failed share. It builds a Throwable from ShareFailed's message plus a fixed share text
 * and passes it, with the action's platform, to the adapter's onError, which queues it through
 * QueuedWork.runInMain. Any throwable raised along the way, such as one from getPlatform, is
 * swallowed.
 */
package share;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.UmengErrorCode;
import com.umeng.socialize.utils.UmengText;

public final class ShareFailureTask implements Runnable {
    public final ShareListenerAdapter adapter;
    public final ShareAction action;

    public ShareFailureTask(ShareListenerAdapter adapter, ShareAction action) {
        super();
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            ShareListenerAdapter target = this.adapter;
            SHARE_MEDIA platform = this.action.getPlatform();
            Throwable cause = new Throwable(UmengErrorCode.ShareFailed.getMessage() + UmengText.SHARE.WEB_HTTP);
            target.onError(platform, cause);
        } catch (Throwable c) {

        }
    }
}
