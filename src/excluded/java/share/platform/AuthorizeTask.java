/*
 * Starts a platform login on a background dialog thread. doInBackground asks the checker in the
 * shared ShareListeners whether the platform may authorize. If it may not, the method returns null
 * and registers or posts nothing. Otherwise it prepares the platform handler, records an analytics
 * start event and stores the caller's listener under the platform ordinal. It then posts a start
 * notice to the main thread and gives a FlaggedAuthListener wrapper to the handler.
 */
package share.platform;

import android.app.Activity;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.QueuedWork;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.net.analytics.SocialAnalytics;
import com.umeng.socialize.utils.ContextUtil;

import share.FlaggedAuthListener;
import share.ShareListeners;
import share.StartNotifyTask;

public final class AuthorizeTask extends QueuedWork.DialogThread {
    public final Activity activity;
    public final UMAuthListener listener;
    public final SHARE_MEDIA media;
    public final ShareManager manager;

    /**
     * context goes to the dialog thread superclass, while activity goes to the checker and the
     * handler; the two may be different activities.
     */
    public AuthorizeTask(ShareManager manager, Activity context, Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        super(context);
        this.manager = manager;
        this.activity = activity;
        this.media = platform;
        this.listener = listener;
    }

    @Override
    public final Object doInBackground() {
        ShareListeners listeners = this.manager.listeners;
        Activity activity = this.activity;
        SHARE_MEDIA media = this.media;
        UMAuthListener listener = this.listener;
        if (listeners.platformChecker.canAuth(activity, media)) {
            UMSSOHandler handler = (UMSSOHandler) listeners.handlers.get(media);
            handler.onCreate(activity, PlatformConfig.getPlatform(media));
            // The analytics event and the listener wrapper get the same timestamp string; a null
            // app context skips only the analytics call.
            String time = String.valueOf(System.currentTimeMillis());
            if (ContextUtil.getContext() != null) {
                SocialAnalytics.authstart(ContextUtil.getContext(), media, handler.getSDKVersion(), handler.isInstall(), time);
            }
            int ordinal = media.ordinal();
            // Locks the same ShareListeners object that the share and info tasks lock, and the
            // listener is stored before authorize is called.
            synchronized (listeners) {
                listeners.authListeners.put(ordinal, listener);
            }
            boolean install = handler.isInstall();
            FlaggedAuthListener authListener = new FlaggedAuthListener(listeners, ordinal, install, time);
            QueuedWork.runInMain(new StartNotifyTask(listener, media, 1));
            handler.authorize(authListener);
            // Set only after authorize returns.
            listeners.authPlatform = media;
        }
        return null;
    }
}
