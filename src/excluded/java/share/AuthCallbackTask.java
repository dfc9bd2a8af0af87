/*
 * Delivers, as a task posted through QueuedWork.runInMain, the completion or error of an auth
 * request for QueuedAuthListener and FlaggedAuthListener. Each run looks up the user callback
 * through ShareListeners from the listener's owner and kind, forwards the result or error to it if
 * one is present, and then reports to SocialAnalytics when ContextUtil has a context. Kinds 0 and
 * 1 use getInfoListener and getInfoendt. Kinds 2 and 3 use getAuthListener and authendt, and kind
 * 2 also stores the result through saveAuthResult.
 */
package share;

import android.content.Context;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.net.analytics.SocialAnalytics;
import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.UmengText;
import com.umeng.socialize.utils.UrlUtil;

import java.util.Map;

public final class AuthCallbackTask implements Runnable {
    /**
     * Selects the branch in run and must match the listener's class: 0 and 1 need a
     * QueuedAuthListener, and any other value needs a FlaggedAuthListener, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final UMAuthListener listener;
    public final SHARE_MEDIA media;
    public final int code;
    /**
     * Holds the result Map for kinds 0 and 2, and a Throwable, possibly null, for kinds 1 and 3.
     */
    public final Object data;

    public AuthCallbackTask(UMAuthListener listener, SHARE_MEDIA media, int code, Object data,
                            int kind) {
        super();
        this.kind = kind;
        this.listener = listener;
        this.media = media;
        this.code = code;
        this.data = data;
    }

    @Override
    public void run() {

        // 0/1: completion and error of a QueuedAuthListener, 2/3: the same for a FlaggedAuthListener
        switch (this.kind) {
            case 0: {

                // This cast sits outside the try, so a mismatched listener type escapes run
                // instead of being swallowed.
                QueuedAuthListener authListener = (QueuedAuthListener) this.listener;

                // Every throwable from the callback or from analytics is swallowed, so a failing
                // user callback cannot break the queued task.
                try {
                    UMAuthListener callback = ShareListeners.getInfoListener(authListener.owner, authListener.kind);
                    if (callback != null) {
                        callback.onComplete(media, code, (Map) this.data);
                    }
                    // Analytics are skipped when there is no context, but the callback above has
                    // already been told.
                    if (ContextUtil.getContext() != null) {
                        SocialAnalytics.getInfoendt(ContextUtil.getContext(), media, "success", "", authListener.tag, (Map) this.data);
                    }
                } catch (Throwable t) {
                }
                return;
            }
            case 1: {
                QueuedAuthListener authListener = (QueuedAuthListener) this.listener;

                Throwable throwable = (Throwable) this.data;

                try {
                    UMAuthListener callback = ShareListeners.getInfoListener(authListener.owner, authListener.kind);
                    if (callback != null) {
                        callback.onError(media, code, throwable);
                    }
                    // A null throwable still logs the generic auth-failure text; the message lines
                    // need a non-null throwable.
                    if (throwable != null) {
                        SLog.E(throwable.getMessage());
                        SLog.E(UmengText.SOLVE + UrlUtil.ALL_AUTHFAIL);
                        SLog.runtimePrint(throwable.getMessage());
                    } else {
                        SLog.E(UmengText.SOLVE + UrlUtil.ALL_AUTHFAIL);
                    }
                    // Failure analytics are sent only with a non-null throwable, because its
                    // message is reported.
                    if (ContextUtil.getContext() != null && throwable != null) {
                        SocialAnalytics.getInfoendt(ContextUtil.getContext(), media, "fail", throwable.getMessage(), authListener.tag, null);
                    }
                } catch (Throwable t) {
                }
                return;
            }
            case 2: {
                Map result = (Map) this.data;

                FlaggedAuthListener authListener = (FlaggedAuthListener) this.listener;
                ShareListeners owner = authListener.owner;
                try {
                    UMAuthListener callback = ShareListeners.getAuthListener(owner, authListener.kind);
                    if (callback != null) {
                        callback.onComplete(media, code, result);
                    }
                    if (ContextUtil.getContext() != null) {
                        Context context = ContextUtil.getContext();
                        // The result is saved only when a context exists, and before analytics, so
                        // a save that throws also skips the analytics call.
                        ShareListeners.saveAuthResult(owner, media, result);
                        SocialAnalytics.authendt(context, media, "success", authListener.flag, "", authListener.tag, result);
                    }
                } catch (Throwable t) {
                }
                return;
            }
            // Covers kind 3 and any value outside 0 to 2.
            default: {
                FlaggedAuthListener authListener = (FlaggedAuthListener) this.listener;

                Throwable throwable = (Throwable) this.data;

                try {
                    UMAuthListener callback = ShareListeners.getAuthListener(authListener.owner, authListener.kind);
                    if (callback != null) {
                        callback.onError(media, code, throwable);
                    }
                    if (throwable != null) {
                        SLog.E(throwable.getMessage());
                        SLog.runtimePrint(throwable.getMessage());
                    } else {
                        // With no throwable, the literal text null is logged and printed in place
                        // of a message.
                        SLog.E("null");
                        SLog.runtimePrint("null");
                    }
                    if (ContextUtil.getContext() != null && throwable != null) {
                        SocialAnalytics.authendt(ContextUtil.getContext(), media, "fail", authListener.flag, throwable.getMessage(), authListener.tag, null);
                    }
                } catch (Throwable t) {
                }
            }
        }

    }
}
