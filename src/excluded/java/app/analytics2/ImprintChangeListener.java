/*
 * Forwards every imprint value change as event 107 on the shared GlobalConfig state, passing only
 * the callback's second argument.
 */
package app.analytics2;

import com.umeng.commonsdk.service.UMGlobalContext;
import com.umeng.commonsdk.statistics.internal.UMImprintChangeCallback;

public final class ImprintChangeListener implements UMImprintChangeCallback {
    @Override
    public final void onImprintValueChanged(String str, String str2) {
        AppUtils.sendImmediate(UMGlobalContext.getAppContext(), 107, GlobalConfig.instance, str2);
    }
}
