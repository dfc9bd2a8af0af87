/*
 * Carries out one share on a background dialog thread. doInBackground does nothing if the activity
 * behind the weak reference is gone or finishing. Otherwise it checks the app key and then a chain
 * of platform checks. Only when all pass does it prepare the handler, upload share analytics,
 * register the caller's listener in the shared ShareListeners, and then either start the share or
 * post a failure. Whenever the activity was alive and nothing was thrown, an event is sent at the
 * end, even if a check stopped the share.
 */
package share.platform;

import app.dispatch2.ActionTask;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.framework.UMWorkDispatch;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.SocializeException;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.common.QueuedWork;
import com.umeng.socialize.handler.UMSSOHandler;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.net.dplus.CommonNetImpl;
import com.umeng.socialize.net.dplus.DplusApi;
import com.umeng.socialize.net.utils.SocializeNetUtils;
import com.umeng.socialize.utils.CommonUtil;
import com.umeng.socialize.utils.ContextUtil;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText;
import com.umeng.socialize.utils.UmengText.CHECK;
import com.umeng.socialize.utils.UmengText.SHARE;
import com.umeng.socialize.utils.UrlUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import share.ShareFailureTask;
import share.ShareListenerAdapter;
import share.SharePlatformChecker;
import share.ShareListeners;

public final class ShareTask extends QueuedWork.DialogThread {
    public final ShareAction action;
    /**
     * Held weakly so a queued task does not keep a closed activity from being collected.
     */
    public final WeakReference activityRef;
    public final UMShareListener listener;
    public final ShareManager manager;

    public ShareTask(ShareManager manager, Context context, WeakReference weakReference, ShareAction shareAction, UMShareListener uMShareListener) {
        super(context);
        this.manager = manager;
        this.activityRef = weakReference;
        this.action = shareAction;
        this.listener = uMShareListener;
    }

    @Override
    public final Object doInBackground() {
        // A cleared reference or a finishing activity skips everything, including the closing
        // event, and returns null.
        if (!(activityRef.get() == null || ((Activity) activityRef.get()).isFinishing())) {
            ShareListeners shareListeners = this.manager.listeners;
            Activity activity = (Activity) activityRef.get();
            ShareAction action = this.action;
            UMShareListener listener = this.listener;
            shareListeners.getClass();
            // Three key checks, each of which throws SocializeException out of doInBackground: a
            // null or empty key, a key with special characters, or a key that isSelfAppkey flags.
            String appkey = SocializeUtils.getAppkey(activity);
            if (TextUtils.isEmpty(appkey)) {
                throw new SocializeException(UmengText.errorWithUrl(CHECK.APPKEY_NOT_FOUND, UrlUtil.ALL_NO_APPKEY));
            } else if (SocializeNetUtils.isConSpeCharacters(appkey)) {
                throw new SocializeException(UmengText.errorWithUrl(CHECK.APPKEY_NOT_FOUND, UrlUtil.ALL_ERROR_APPKEY));
            } else if (SocializeNetUtils.isSelfAppkey(appkey)) {
                throw new SocializeException(UmengText.errorWithUrl(CHECK.APPKEY_NOT_FOUND, UrlUtil.ALL_ERROR_APPKEY));
            } else {
                // A new weak reference to the same activity, read later when the handler is set
                // up.
                WeakReference wfContext = new WeakReference(activity);
                SharePlatformChecker platformChecker = shareListeners.platformChecker;
                platformChecker.getClass();
                // In silent mode no share is tried, but the closing event below is still sent.
                if (!CommonUtil.isSilentMode(activity)) {
                    SHARE_MEDIA mShareMedia = action.getPlatform();
                    if (mShareMedia != null) {
                        // Only SINA and QQ are checked for a configured key here, and if either is
                        // unconfigured the share stops with an error log. Every other platform
                        // goes on to the handler lookup, where a missing handler stops the share
                        // with a log.
                        if ((mShareMedia == SHARE_MEDIA.SINA || mShareMedia == SHARE_MEDIA.QQ) && !PlatformConfig.configs.get(mShareMedia).isConfigured()) {
                            SLog.E(CHECK.noKey(mShareMedia));
                        } else if (((UMSSOHandler) platformChecker.handlers.get(mShareMedia)) == null) {
                            SLog.mutlE(CHECK.noJar(mShareMedia), UrlUtil.ALL_NO_JAR);
                        } else {
                            // Default watermark flag, used when the shared media is not a UMImage.
                            boolean z = false;
                            // Debug-only summary printed in one log call: platform, share type,
                            // text, image source, thumbnail and file name. A local image logs its
                            // byte length, or 0 when no bytes come back; for example, a 2048-byte
                            // image logs 2048. A local thumbnail with no bytes adds no line.
                            if (SLog.isDebug()) {
                                SLog.E(SHARE.VERSION + "7.3.7");
                                ShareContent mShareContent = action.getShareContent();
                                ArrayList arrayList = new ArrayList();
                                arrayList.add(SHARE.INFO);
                                arrayList.add(SHARE.SHAREPLAT + action.getPlatform().toString());
                                arrayList.add(SHARE.SHARESTYLE + action.getShareContent().getShareType());
                                arrayList.add(SHARE.SHARETEXT + mShareContent.mText);
                                UMediaObject mtMedia = mShareContent.mMedia;
                                if (!(mtMedia == null || !(mtMedia instanceof UMImage))) {
                                    UMImage uMImage = (UMImage) mtMedia;
                                    if (uMImage.isUrlMedia()) {
                                        arrayList.add(SHARE.URLIMAGE + uMImage.asUrlImage());
                                    } else {
                                        byte[] data = uMImage.asBinImage();
                                        StringBuilder stringBuilder = new StringBuilder();
                                        stringBuilder.append(SHARE.LOCALIMAGE);
                                        stringBuilder.append(data == null ? 0 : data.length);
                                        arrayList.add(stringBuilder.toString());
                                    }
                                    if (uMImage.getThumbImage() != null) {
                                        uMImage = uMImage.getThumbImage();
                                        if (uMImage.isUrlMedia()) {
                                            arrayList.add(SHARE.URLTHUMB + uMImage.asUrlImage());
                                        } else {
                                            byte[] thumbData = uMImage.asBinImage();
                                            if (thumbData != null) {
                                                arrayList.add(SHARE.LOCALTHUMB + thumbData.length);
                                            }
                                        }
                                    }
                                }
                                if (mShareContent.file != null) {
                                    arrayList.add(SHARE.FILENAME + mShareContent.file.getName());
                                }
                                SLog.mutlI((String[]) arrayList.toArray(new String[1]));
                            }
                            // The handler is fetched again from shareListeners.handlers, not from
                            // the checker's map used above, and set up with the activity held by
                            // the weak reference.
                            SHARE_MEDIA sharePlatform = action.getPlatform();
                            UMSSOHandler uMSSOHandler = (UMSSOHandler) shareListeners.handlers.get(sharePlatform);
                            uMSSOHandler.onCreate((Context) wfContext.get(), PlatformConfig.getPlatform(sharePlatform));
                            String string = String.valueOf(System.currentTimeMillis());
                            // The analytics upload needs the app context; without it, sharing
                            // still goes on.
                            if (ContextUtil.getContext() != null) {
                                boolean hasWatermark = action.getShareContent().mMedia instanceof UMImage ? ((UMImage) action.getShareContent().mMedia).isHasWaterMark() : z;
                                DplusApi.uploadShare(ContextUtil.getContext(), action.getShareContent(), uMSSOHandler.isInstall(), sharePlatform, string, hasWatermark);
                            }
                            int mode = sharePlatform.ordinal();
                            // Locks the same ShareListeners object that the auth and info tasks
                            // lock, and registration finishes before share is called.
                            synchronized (shareListeners) {
                                shareListeners.shareListeners.put(mode, listener);
                            }
                            // The adapter receives the ordinal the listener was just stored under
                            // and the timestamp sent with the analytics upload.
                            ShareListenerAdapter uMShareListener2 = new ShareListenerAdapter(shareListeners, mode, string);
                            // A valid URL posts the start task on the main thread and then shares.
                            // A throw from share is logged and reported as an error, and the
                            // closing event still goes out.
                            if (action.getUrlValid()) {
                                QueuedWork.runInMain(new ActionTask(25, listener, action, false));
                                try {
                                    uMSSOHandler.share(action.getShareContent(), uMShareListener2);
                                } catch (Throwable th) {
                                    SLog.error(th);
                                    uMShareListener2.onError(sharePlatform, th);
                                }
                            } else {
                                // With an invalid URL the handler is never called; the failure
                                // task runs on the main thread with the adapter.
                                QueuedWork.runInMain(new ShareFailureTask(uMShareListener2, action));
                            }
                        }
                    }
                }
            }
            // Reached on every path that passed the activity check without throwing, including
            // silent mode, a missing platform and a missing key or handler.
            Context context2 = ContextUtil.getContext();
            if (context2 != null) {
                UMWorkDispatch.sendEvent(context2, 24594, CommonNetImpl.get(context2), null, 5000L);
            }
        }
        return null;
    }
}
