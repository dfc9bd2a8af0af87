/*
 * Adapts UMShareListener callbacks by posting each one through QueuedWork.runInMain. Start, result
 * and cancel become ShareResultTask with kinds 0, 1 and 2; error becomes ParcelableRoute with code
 * 3, carrying the error and the platform.
 */
package share;

import route.ParcelableRoute;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.QueuedWork;

public final class ShareListenerAdapter implements UMShareListener {
    public final ShareListeners owner;
    public final int kind;
    /**
     * ShareResultTask sends this with success and cancel analytics; owner and kind pick the user
     * listener it looks up.
     */
    public final String tag;

    public ShareListenerAdapter(ShareListeners owner, int kind, String tag) {
        super();
        this.owner = owner;
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public void onCancel(final SHARE_MEDIA platform) {
        QueuedWork.runInMain(new ShareResultTask(this, platform, 2));
    }

    @Override
    public void onError(final SHARE_MEDIA platform, final Throwable error) {
        QueuedWork.runInMain(new ParcelableRoute(3, this, error, platform));
    }

    @Override
    public void onResult(final SHARE_MEDIA platform) {
        QueuedWork.runInMain(new ShareResultTask(this, platform, 1));
    }

    @Override
    public void onStart(final SHARE_MEDIA platform) {
        QueuedWork.runInMain(new ShareResultTask(this, platform, 0));
    }
}
