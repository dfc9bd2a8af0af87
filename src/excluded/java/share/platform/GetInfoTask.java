/*
 * Requests a platform's user profile on a background dialog thread, with the same steps as an
 * authorization. The checker gates the request, the handler is prepared and an analytics start
 * event is logged. The caller's listener is stored under the platform ordinal in ShareListeners, a
 * start notice is posted to the main thread and the handler gets a QueuedAuthListener wrapper.
 * Unlike AuthorizeTask, it never sets authPlatform.
 */
package share.platform;

import android.app.Activity;
import android.content.Context;

import com.umeng.commonsdk.framework.UMWorkDispatch;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.QueuedWork;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.net.analytics.SocialAnalytics;
import com.umeng.socialize.net.dplus.CommonNetImpl;
import com.umeng.socialize.utils.ContextUtil;

import share.QueuedAuthListener;
import share.ShareListeners;
import share.StartNotifyTask;

public final class GetInfoTask extends QueuedWork.DialogThread {
    public final Activity activity;
    public final UMAuthListener listener;
    public final SHARE_MEDIA media;
    public final ShareManager manager;

    public GetInfoTask(ShareManager manager, Activity context, Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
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
            // The analytics event and the wrapper share this timestamp; if the app context is
            // null, only the analytics call is skipped.
            String time = String.valueOf(System.currentTimeMillis());
            if (ContextUtil.getContext() != null) {
                SocialAnalytics.getInfostart(ContextUtil.getContext(), media, time);
            }
            int ordinal = media.ordinal();
            synchronized (listeners) {
                listeners.infoListeners.put(ordinal, listener);
            }
            QueuedAuthListener infoListener = new QueuedAuthListener(listeners, ordinal, time);
            QueuedWork.runInMain(new StartNotifyTask(listener, media, 0));
            handler.getPlatformInfo(infoListener);
        }
        // Runs whether or not the checker allowed the request, so the event is sent even when no
        // info request started; it is skipped only when there is no app context.
        Context context = ContextUtil.getContext();
        if (context != null) {
            UMWorkDispatch.sendEvent(context, 24594, CommonNetImpl.get(context), null, 5000L);
        }
        return null;
    }
}
