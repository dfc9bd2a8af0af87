/*
 * Removes a platform's stored authorization on a queued dialog thread. doInBackground takes the
 * handler map and platform checker from the manager's shared listeners. When the checker allows
 * auth for this activity and platform, it prepares that platform's handler with its config and
 * asks it to delete the authorization, reporting through the caller's listener.
 */
package share.platform;

import android.app.Activity;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.QueuedWork;
import com.umeng.socialize.handler.UMSSOHandler;

import java.util.HashMap;

import share.EmptyAuthListener;
import share.SharePlatformChecker;
import share.ShareListeners;

public final class DeleteAuthTask extends QueuedWork.DialogThread {
    public final Activity activity;
    public final UMAuthListener listener;
    public final SHARE_MEDIA media;
    public final ShareManager manager;

    /**
     * The context goes to the DialogThread superclass, while the activity is what the checker and
     * handler receive.
     */
    public DeleteAuthTask(ShareManager manager, Activity context, Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        super(context);
        this.manager = manager;
        this.activity = activity;
        this.media = platform;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground() {
        ShareListeners listeners = this.manager.listeners;
        // Raw map keyed by SHARE_MEDIA; each value is cast to UMSSOHandler where it is used.
        HashMap handlers = listeners.handlers;
        SharePlatformChecker platformChecker = listeners.platformChecker;
        Activity activity = this.activity;
        SHARE_MEDIA media = this.media;
        // A failed platform check skips deletion without calling the listener.
        if (platformChecker.canAuth(activity, media)) {
            UMAuthListener listener = this.listener;
            // A null listener becomes an EmptyAuthListener, so deleteAuth always gets a callback.
            // onCreate runs first, and a missing handler throws.
            UMAuthListener authListener = listener == null ? new EmptyAuthListener() : listener;
            ((UMSSOHandler) handlers.get(media)).onCreate(activity, PlatformConfig.getPlatform(media));
            ((UMSSOHandler) handlers.get(media)).deleteAuth(authListener);
        }
        // Returns null on both paths, so any outcome reaches the caller only through the listener.
        return null;
    }
}
