/*
 * Produces one device identifier whose source is chosen by the integer type given at construction:
 * 0 Android ID, 1 IDFA, 2 the MD5 device id, 3 IMEI, 4 MAC, and any other value a UTDID read from
 * shared preferences. The type is fixed, but the context is a public field the constructor leaves
 * unset, so it must be assigned before fetchId runs. IdTracker.update calls fetchId and then trims
 * and filters whatever it returns.
 */
package device.id;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.config.FieldManager;
import com.umeng.commonsdk.internal.crash.UMCrashManager;
import com.umeng.commonsdk.statistics.AnalyticsConstants;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public final class DeviceIdSource extends IdTracker
{
    public Context context;
    public final int type;
    
    public DeviceIdSource(final String s, final int type) {
        super(s);
        this.type = type;
    }
    
    @Override
    public final String fetchId() {
        final int type = this.type;
        String s = null;
        switch (type) {
            case 4: {
                final Context e = this.context;
                // A failure reading the MAC is reported through UMCrashManager and yields null
                // instead of propagating.
                try {
                    s = DeviceConfig.getMac(e);
                }
                catch (Exception ex) {
                    final boolean checkDevice = AnalyticsConstants.CHECK_DEVICE;
                    UMCrashManager.reportCrash(e, ex);
                }
                return s;
            }
            case 3: {
                return DeviceConfig.getImeiNew(this.context);
            }
            case 2: {
                return DeviceConfig.getDeviceIdUmengMD5(this.context);
            }
            case 1: {
                return DeviceConfig.getIdfa(this.context);
            }
            case 0: {
                return DeviceConfig.getAndroidId(this.context);
            }
            default: {
                final Context e2 = this.context;
                try {
                    // If the field manager disallows UTDID tracking, or the check itself throws,
                    // the method returns null without touching preferences.
                    if (!FieldManager.allow("header_tracking_utdid")) {
                        return s;
                    }
                }
                catch (Throwable t) {
                    return s;
                }
                String pushId = null;
                try {
                    try {
                        // The push store's d_id takes priority, and a failure reading it leaves
                        // pushId null so the UTDID store is tried.
                        pushId = e2.getSharedPreferences("um_push_ut", 0).getString("d_id", null);
                    }
                    catch (Throwable t) {
                        // fall back to the UTDID store below
                    }
                    // An empty or missing push id falls back to UTDID2 in the Merrit2 preferences,
                    // and any failure there leaves the result null.
                    if (TextUtils.isEmpty(pushId)) {
                        s = e2.getSharedPreferences("Merrit2", 0).getString("UTDID2", null);
                    }
                    else {
                        s = pushId;
                    }
                }
                catch (Throwable t) {
                    // no id available
                }
                return s;
            }
        }
    }
}
