/*
 * Renders a share image from a title and text and passes it to the share library's ShareAction for
 * the fixed SHARE_MEDIA.WEIXIN target, then finishes the share model on the main dispatcher. The
 * scope arrives via create's value and is stored in result. Bitmap failure shows a message and
 * stops; a context that is not an Activity stops silently; both exits skip the finish step.
 */
package app.footprint;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import pb.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import pb.Dispatchers;

import Ta.Continuation;

import Va.SuspendLambda;

import dispatch.MainDispatcher;

import eb.Function2;

import kotlin.Unit;

import app.util2.CommonUtils;

import app.result.FileNameResolver;

import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;

import share.ShareCallback;

public final class ShareImageAction extends SuspendLambda implements Function2 {
    public final Context context;
    public final String text;
    public final String title;
    public final ShareCallback shareModel;
    /**
     * Carries the launch scope from create to invokeSuspend.
     */
    public Object result;

    public ShareImageAction(Context context, String str, String str2, ShareCallback shareModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.title = str;
        this.text = str2;
        this.shareModel = shareModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        ShareImageAction shareImageAction = new ShareImageAction(this.context, this.title, this.text, this.shareModel, continuation);
        shareImageAction.result = value;
        return shareImageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ShareImageAction action = (ShareImageAction) create(stubs.bind.Co.cont2(obj2), coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.context;
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Bitmap bitmap;
        try {
            bitmap = FileNameResolver.createBitmap(context, this.title, this.text);
        } catch (Exception e) {
            CommonUtils.showShortText("\u5206\u4eab\u56fe\u7247\u751f\u6210\u5931\u8d25");
            return unit;
        }
        Activity activity;
        // The share library needs an Activity, so any other context type ends the action without
        // sharing.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity == null) {
            return unit;
        }
        UMImage image = new UMImage(activity, bitmap);
        UMImage thumb = null;
        try {
            // The thumbnail is half size in each dimension, e.g. a 1080 by 1920 image gives 540 by
            // 960; integer division drops odd pixels.
            thumb = new UMImage(activity,
                    Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false));
        } catch (Exception e) {
            // Share without a thumbnail if scaling fails
        }
        image.setThumb(thumb);
        // Asks the share library to compress by quality rather than by size.
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        new ShareAction(activity).withMedia(image).setPlatform(SHARE_MEDIA.WEIXIN).share();
        CoroutineContext defaultDispatcher = Dispatchers.DEFAULT;
        // Reached only after share() returns, on both the success and thumbnail-less paths.
        BuildersKt.launch(coroutineScope, MainDispatcher.INSTANCE, null, new ReloadSuspend(this.shareModel, null), 2);
        return unit;
    }
}
