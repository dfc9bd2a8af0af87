/*
 * Runs one profile-related action at a time, guarded by the isSharing state flow. handleAction
 * flips isSharing from false to true, and returns immediately if it was already true. Nickname and
 * avatar updates are then launched as coroutines on the IO dispatcher. BindThird asks the UMeng
 * share API for platform information instead.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.display.LifecycleScopes;
import app.result.FileNameResolver;
import app.result.UnsupportedModeException;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util6.AppUtils;

import pb.Dispatchers;

import sb.Flow2;
import sb.FlowBuilder;

import kotlin.coroutines.CoroutineContext;
import wb.IODispatcher;

import app.account.ShareListenerAdapter;

public final class ShareViewModel extends ViewModel {

    public final Flow2 isSharing = FlowBuilder.stateOf(Boolean.FALSE);

    public final void handleAction(FileNameResolver action) {
        Boolean expectedFalse = Boolean.FALSE;
        Boolean newTrue = Boolean.TRUE;
        Flow2 flow = this.isSharing;
        // compareAndSet checks and sets the flag in one step, so of two overlapping calls only one
        // proceeds.
        if (!flow.compareAndSet(expectedFalse, newTrue)) {
            return;
        }

        if (action instanceof UpdateNickname) {
            CoroutineContext dispatchers = Dispatchers.Main;
            IODispatcher dispatcher = IODispatcher.IO;
            LifecycleScopes.launchOnScope(this, dispatcher,
                    new SubmitNickname(this, action, null),
                    2);
            return;
        }

        if (action instanceof UpdateAvatar) {
            CoroutineContext dispatchers = Dispatchers.Main;
            IODispatcher dispatcher = IODispatcher.IO;
            LifecycleScopes.launchOnScope(this, dispatcher,
                    new UploadAvatar(this, action, null),
                    2);
            return;
        }

        if (!(action instanceof BindThird)) {
            // Any action type other than the three handled here throws UnsupportedModeException.
            throw new UnsupportedModeException(0);
        }

        Context ctx = ((BindThird) action).ctx;
        SHARE_MEDIA platform = ((BindThird) action).platform;
        Activity activity = AppUtils.findActivity(ctx);
        // With no Activity, no request is made and reset is given FALSE for the flag.
        if (activity == null) {
            flow.reset(null, expectedFalse);
        } else {
            // The result is delivered to a ShareListenerAdapter built from this view model and 1.
            UMShareAPI.get(activity).getPlatformInfo(activity, platform, new ShareListenerAdapter(this, 1));
        }
    }
}
