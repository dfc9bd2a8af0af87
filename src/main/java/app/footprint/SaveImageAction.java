/*
 * Renders a share image from a title and text, saves it as a PNG to the gallery, shows a short
 * message for the outcome, then finishes the share model on the main dispatcher. The coroutine
 * scope reaches the body through create's value argument and is stored in result. If bitmap
 * creation throws, the method returns early and the finish step is never launched.
 */
package app.footprint;

import android.content.Context;
import android.graphics.Bitmap;

import pb.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import pb.Dispatchers;

import Ta.Continuation;

import Va.SuspendLambda;

import dispatch.MainDispatcher;

import eb.Function2;

import app.ui3.ComposeHelper;

import kotlin.Unit;

import app.util2.CommonUtils;

import app.result.FileNameResolver;

import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;

import share.ShareCallback;

import strings.Bridge;

public final class SaveImageAction extends SuspendLambda implements Function2 {
    public final Context context;
    public final String text;
    public final String title;
    public final ShareCallback shareModel;
    /**
     * Holds the scope passed to create; invokeSuspend casts it back to CoroutineScope to launch
     * the finish step.
     */
    public Object result;

    public SaveImageAction(Context context, String str, String str2, ShareCallback shareModel, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.title = str;
        this.text = str2;
        this.shareModel = shareModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        SaveImageAction saveImageAction = new SaveImageAction(this.context, this.title, this.text, this.shareModel, continuation);
        // Keeping the value is what gives invokeSuspend its launch scope; without it result would
        // be null.
        saveImageAction.result = value;
        return saveImageAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SaveImageAction action = (SaveImageAction) create(stubs.bind.Co.cont2(obj2), coroutineScope);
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
            // Any exception here shows a failure message and ends the action with the share model
            // left unfinished.
            bitmap = FileNameResolver.createBitmap(context, this.title, this.text);
        } catch (Exception e) {
            CommonUtils.showShortText("\u5206\u4eab\u56fe\u7247\u751f\u6210\u5931\u8d25");
            return unit;
        }
        // The name combines the current millisecond time modulo 10000 with FootprintShare, e.g. a
        // clock reading ending in 12345 contributes 2345; a null return is treated as a failed
        // save.
        if (ComposeHelper.saveBitmapToGallery(bitmap, context, Bridge.concat(System.currentTimeMillis() % 10000, "FootprintShare"),
                Bitmap.CompressFormat.PNG, 24) == null) {
            CommonUtils.showShortText("\u5206\u4eab\u56fe\u7247\u4fdd\u5b58\u5931\u8d25");
        } else {
            CommonUtils.showShortText("\u5206\u4eab\u56fe\u7247\u5df2\u4fdd\u5b58\u5230\u76f8\u518c");
        }
        CoroutineContext defaultDispatcher = Dispatchers.DEFAULT;
        // Runs on the main dispatcher whether the save succeeded or failed.
        BuildersKt.launch(coroutineScope, MainDispatcher.INSTANCE, null, new RefreshSuspend(this.shareModel, null), 2);
        return unit;
    }
}
