/*
 * Click handler for a save action. It checks the record, then storage permission, and then
 * launches ShareImageSaver in the given scope on the main dispatcher. The saving flag, dismiss
 * callback, context and share dialog are passed through unchanged.
 */
package app.footprint2;

import android.content.Context;
import android.os.Build;

import com.iq.sports.bean.MotionEntity;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util2.CommonUtils;
import app.util6.AppUtils;

import pb.BuildersKt;
import pb.Dispatchers;

public final /* synthetic */ class SaveVideoAction implements eb.ClickCallback {
    public final /* synthetic */ Context $context;
    public final /* synthetic */ pb.CoroutineScope $coroutineScope;
    public final /* synthetic */ AtomicBoolean $isSaving;
    public final /* synthetic */ eb.Function2 $onDismiss;
    public final /* synthetic */ V.ComposerState $showPermissionDialog$delegate;
    public final /* synthetic */ MotionEntity $shareData;
    public final /* synthetic */ v3.ShareCallback $shareDialog;

    public SaveVideoAction(MotionEntity motionEntity, Context context, pb.CoroutineScope coroutineScope, V.ComposerState composerState, AtomicBoolean atomicBoolean, eb.Function2 function2, v3.ShareCallback shareCallback) {
        this.$shareData = motionEntity;
        this.$context = context;
        this.$coroutineScope = coroutineScope;
        this.$showPermissionDialog$delegate = composerState;
        this.$isSaving = atomicBoolean;
        this.$onDismiss = function2;
        this.$shareDialog = shareCallback;
    }

    @Override
    public final Object invoke() {
        // An empty uuid shows a short toast saying the sports record cannot be found, and the
        // handler stops there.
        if (this.$shareData.getUuid().length() == 0) {
            CommonUtils.showShortText("找不到此运动记录");
        } else {
            int sdkVersion = Build.VERSION.SDK_INT;
            Context context = this.$context;
            // Below API 29 the write-storage permission is required, so without it the permission
            // dialog state is set to true instead of saving. For example, API 28 without the
            // permission opens the dialog, while API 30 skips the check.
            if (sdkVersion < 29 && !AppUtils.isPermissionGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                this.$showPermissionDialog$delegate.setValue(Boolean.TRUE);
            } else {
                wb.CoroutineContext mainContext = Dispatchers.Main;
                ShareImageSaver shareCallback = new ShareImageSaver(this.$isSaving, this.$onDismiss, context, this.$shareDialog, null);
                BuildersKt.launch(this.$coroutineScope, mainContext, null, shareCallback, 2);
            }
        }
        return Pa.Unit.INSTANCE;
    }
}
