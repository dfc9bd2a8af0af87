/*
 * Delivers a share lifecycle event posted by ShareListenerAdapter. Kind 0 forwards onStart, kind 1
 * onResult and any other kind onCancel to the user listener found through
 * ShareListeners.getShareListener from the adapter's owner and kind. Result and cancel first
 * report success or cancel to SocialAnalytics.shareend with the adapter's tag; start reports
 * nothing.
 */
package share;

import android.content.Context;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.net.analytics.SocialAnalytics;
import com.umeng.socialize.utils.ContextUtil;

public final class ShareResultTask implements Runnable {
    public final int kind;
    public final ShareListenerAdapter adapter;
    public final SHARE_MEDIA media;

    public ShareResultTask(ShareListenerAdapter adapter, SHARE_MEDIA media, int kind) {
        super();
        this.kind = kind;
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void run() {

        switch (this.kind) {
            case 0: {
                try {
                    ShareListenerAdapter adapter = this.adapter;
                    UMShareListener listener = ShareListeners.getShareListener(adapter.owner, adapter.kind);
                    // A missing listener is allowed and the event is then dropped; exceptions the
                    // listener throws are swallowed.
                    if (listener != null) {
                        listener.onStart(this.media);
                    }
                } catch (Throwable e) {
                }
                return;
            }
            case 1: {
                Context context;
                // If getting the context throws, the task returns without notifying the listener
                // at all.
                try {
                    context = ContextUtil.getContext();
                } catch (Throwable e) {
                    return;
                }
                ShareListenerAdapter adapter = this.adapter;
                SHARE_MEDIA platform = this.media;
                try {
                    // A null context only skips analytics; the listener is still notified.
                    if (context != null) {
                        SocialAnalytics.shareend(ContextUtil.getContext(), platform, "success", "", adapter.tag);
                    }

                    // The listener runs after analytics inside the same try, so an exception from
                    // shareend means onResult is never called.
                    UMShareListener listener = ShareListeners.getShareListener(adapter.owner, adapter.kind);
                    if (listener != null) {
                        listener.onResult(platform);
                    }
                } catch (Throwable e) {
                }
                return;
            }
            // Kind 2, and any other value, ends here as a cancel.
            default: {
                Context context;
                try {
                    context = ContextUtil.getContext();
                } catch (Throwable e) {
                    return;
                }
                ShareListenerAdapter adapter = this.adapter;
                SHARE_MEDIA platform = this.media;
                try {
                    if (context != null) {
                        SocialAnalytics.shareend(ContextUtil.getContext(), platform, "cancel", "", adapter.tag);
                    }
                    UMShareListener listener = ShareListeners.getShareListener(adapter.owner, adapter.kind);

                    if (listener != null) {
                        listener.onCancel(platform);
                    }
                } catch (Throwable e) {
                }
                return;
            }
        }

    }
}
