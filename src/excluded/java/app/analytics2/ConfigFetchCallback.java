/*
 * Reports the outcome of an account-manager request as an analytics event. When the future
 * completes, run() sets a result code of 0 if getResult returns and 1 if it throws, and logs which
 * case happened. It then sends a ConfigResult with the constructor's tag and status code, as event
 * 305, against the shared GlobalConfig state.
 */
package app.analytics2;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.content.Context;
import android.os.Bundle;

import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.commonsdk.service.UMGlobalContext;

public final class ConfigFetchCallback implements AccountManagerCallback {
    public final String sourceTag;
    public final int statusCode;

    public ConfigFetchCallback(ConfigState configState, String str, int i) {
        this.sourceTag = str;
        this.statusCode = i;
    }

    @Override
    public final void run(AccountManagerFuture accountManagerFuture) {
        // Starts at 1 so that any exception from getResult, such as cancellation or an I/O or auth
        // failure, leaves it at 1; it becomes 0 only after getResult returns.
        int resultCode = 1;
        try {
            Bundle result = (Bundle) accountManagerFuture.getResult();
            resultCode = 0;
            UMRTLog.i("MobclickRT", "--->>> umc_cfg p s!");
        } catch (Throwable unused) {
            UMRTLog.i("MobclickRT", "--->>> umc_cfg p f!");
        }
        Context appContext = UMGlobalContext.getAppContext();
        ConfigState configState = GlobalConfig.instance;
        ConfigResult configResult = new ConfigResult();
        configResult.sourceTag = sourceTag;
        configResult.statusCode = statusCode;
        configResult.resultCode = resultCode;
        AppUtils.sendImmediate(appContext, 305, configState, configResult);
    }
}
