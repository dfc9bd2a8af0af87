/*
 * Creates the single StatSession at class load and resets its fields to empty defaults with a
 * fresh lock. It then restores the thtstart, gkvc and ekvc values from default preferences and
 * builds a ReportPolicyManager. If reading fails, the swallowed exception leaves the counters at 0
 * and policyManager null.
 */
package app.analytics;

import android.content.SharedPreferences;

import com.umeng.commonsdk.statistics.internal.PreferenceWrapper;

import org.json.JSONArray;

public abstract class StatConfig {
    public static final StatSession config = new StatSession();

    static {
        config.policyManager = null;
        config.pendingInfo = null;
        config.lastInfo = null;
        config.extraInfo = null;
        config.eventBuffer = new JSONArray();
        config.gkvCount = 0;
        config.ekvCount = 0;
        config.thtStart = 0;
        config.started = false;
        config.reported = false;
        config.lock = new Object();
        try {
            SharedPreferences preferences = PreferenceWrapper.getDefault(StatSession.context);
            config.thtStart = preferences.getLong("thtstart", 0);
            config.gkvCount = preferences.getInt("gkvc", 0);
            config.ekvCount = preferences.getInt("ekvc", 0);
            config.policyManager = new ReportPolicyManager();
        } catch (Throwable th) {
        }
    }
}
