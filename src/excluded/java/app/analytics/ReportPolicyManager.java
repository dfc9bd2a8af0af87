/*
 * Picks a ReportPolicy strategy from a running A/B test, from the stored policyType and
 * reportInterval, or from a default. It reuses the current strategy object when that object
 * already has the right class. selectStrategy() sets the strategy field and returns it. An open
 * defcon takes precedence over every other source, and the debug policy comes next.
 * readImprintPolicy turns imprint values into a policy and interval pair. Every branch reads
 * StatSession.context.
 */
package app.analytics;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.debug.UMLog;
import com.umeng.commonsdk.framework.UMEnvelopeBuild;
import com.umeng.commonsdk.statistics.common.MLog;
import com.umeng.commonsdk.statistics.common.ReportPolicy;
import com.umeng.commonsdk.statistics.common.ReportPolicy.DebugPolicy;
import com.umeng.commonsdk.statistics.common.ReportPolicy.DefconPolicy;
import com.umeng.commonsdk.statistics.common.ReportPolicy.ReportAtLaunch;
import com.umeng.commonsdk.statistics.common.ReportPolicy.ReportByInterval;
import com.umeng.commonsdk.statistics.common.ReportPolicy.ReportDaily;
import com.umeng.commonsdk.statistics.common.ReportPolicy.ReportQuasiRealtime;
import com.umeng.commonsdk.statistics.common.ReportPolicy.ReportRealtime;
import com.umeng.commonsdk.statistics.common.ReportPolicy.ReportStrategy;
import com.umeng.commonsdk.statistics.common.ReportPolicy.ReportWifiOnly;
import com.umeng.commonsdk.statistics.common.ReportPolicy.SmartPolicy;
import com.umeng.commonsdk.statistics.internal.StatTracer;
import com.umeng.commonsdk.statistics.noise.ABTest;
import com.umeng.commonsdk.statistics.noise.Defcon;

public final class ReportPolicyManager {
    /**
     * Current strategy, kept between calls so an object of the matching class is reused; it is
     * null until selectStrategy() runs.
     */
    public ReportStrategy strategy = null;
    /**
     * -1 means no policy is stored, which makes selectStrategy() use the launch policy.
     */
    public int policyType = -1;
    /**
     * In milliseconds; -1 when unset.
     */
    public int reportInterval = -1;
    public ABTest abTest = null;

    // Reads the report policy and its interval in milliseconds from the imprint
    public static int[] readImprintPolicy() {
        // Both values default to -1 when the imprint lacks the key; a non-numeric value makes
        // Integer.valueOf throw.
        Integer valueOf = Integer.valueOf(UMEnvelopeBuild.imprintProperty(StatSession.context, "report_policy", "-1"));
        Integer valueOf2 = Integer.valueOf(UMEnvelopeBuild.imprintProperty(StatSession.context, "report_interval", "-1"));
        // Only policies 6 and 11 produce a result; any other policy, valid or not, yields {-1,
        // -1}.
        if (valueOf.intValue() != -1 && ReportPolicy.isValid(valueOf.intValue())) {
            // Policy 6 accepts intervals from 90 to 86400 seconds and uses 90 otherwise; an
            // imprint interval of 300 gives {6, 300000}, and 60 gives {6, 90000}.
            if (6 == valueOf.intValue()) {
                return new int[]{valueOf.intValue(),
                        (valueOf2.intValue() != -1 && valueOf2.intValue() >= 90 && valueOf2.intValue() <= 86400 ? valueOf2.intValue() : 90) * 1000};
            } else if (11 == valueOf.intValue()) {
                return new int[]{valueOf.intValue(),
                        (valueOf2.intValue() != -1 && valueOf2.intValue() >= 15 && valueOf2.intValue() <= 3600 ? valueOf2.intValue() : 15) * 1000};
            } else {
                return new int[]{-1, -1};
            }
        } else {
            return new int[]{-1, -1};
        }
    }
    public ReportPolicyManager() {
        abTest = ABTest.getService(StatSession.context);
    }
    /**
     * Maps a policy code to a strategy and returns the existing object when it is already that
     * type, so its state is kept. Codes 6 and 11 also push the new millisecond interval into the
     * reused object. Unknown codes, including -1, use launch reporting. This overload does not
     * assign the field.
     */
    public final ReportStrategy selectStrategy(int policyType, int reportInterval) {
        switch (policyType) {
            case 0:
                if (strategy instanceof ReportRealtime) {
                    return strategy;
                }
                return new ReportRealtime();
            case 1:
                if (strategy instanceof ReportAtLaunch) {
                    return strategy;
                }
                return new ReportAtLaunch();
            case 4:
                if (strategy instanceof ReportDaily) {
                    return strategy;
                }
                return new ReportDaily(StatTracer.getInstance(StatSession.context));
            case 5:
                if (strategy instanceof ReportWifiOnly) {
                    return strategy;
                }
                return new ReportWifiOnly(StatSession.context);
            case 6:
                if (strategy instanceof ReportByInterval) {
                    ((ReportByInterval) strategy).setReportInterval(reportInterval);
                    return strategy;
                }
                return new ReportByInterval(StatTracer.getInstance(StatSession.context), reportInterval);
            case 8:
                if (strategy instanceof SmartPolicy) {
                    return strategy;
                }
                return new SmartPolicy(StatTracer.getInstance(StatSession.context));
            case 11:
                if (strategy instanceof ReportQuasiRealtime) {
                    ((ReportQuasiRealtime) strategy).setReportInterval(reportInterval);
                    return strategy;
                }
                ReportQuasiRealtime quasiRealtime = new ReportQuasiRealtime();
                quasiRealtime.setReportInterval(reportInterval);
                return quasiRealtime;
            default:
                if (strategy instanceof ReportAtLaunch) {
                    return strategy;
                }
                return new ReportAtLaunch();
        }
    }
    /**
     * Precedence runs in this order: an open defcon, then MLog.DEBUG with integrated_test equal to
     * 1, then an A/B test named RPT, then the stored policyType, and last the default.
     */
    public final ReportPolicy.ReportStrategy selectStrategy() {
        Defcon defcon = Defcon.getService(StatSession.context);
        if (defcon.isOpen()) {
            // A defcon policy is rebuilt when the current strategy is another type or is no longer
            // valid.
            if (!(strategy instanceof DefconPolicy) || !strategy.isValid()) {
                strategy = new DefconPolicy(StatTracer.getInstance(StatSession.context), defcon);
            }
        } else {
            boolean z = Integer.valueOf(UMEnvelopeBuild.imprintProperty(StatSession.context, "integrated_test", "-1")).intValue() == 1;
            // With debug logging on but MLog.DEBUG off, integrated testing only logs a notice and
            // does not switch to the debug policy.
            if (UMConfigure.isDebugLog() && z && !MLog.DEBUG) {
                UMLog.mutlInfo(DriveMode.integratedTestLog, 3, "\\|", null, null);
            }
            if (MLog.DEBUG && z) {
                strategy = new DebugPolicy(StatTracer.getInstance(StatSession.context));
            } else {
                ABTest test = abTest;
                if (test.isInTest() && "RPT".equals(test.getTestName())) {
                    // i stays 0 unless the test policy is 6.
                    int i = 0;
                    if (6 == test.getTestPolicy()) {
                        // An imprint test_report_interval takes precedence and must lie in 90 to
                        // 86400 seconds, so 120 gives 120000 ms and 50 gives 90000. Without it, a
                        // positive stored reportInterval is reused, and otherwise -1 is used.
                        if (Integer.valueOf(UMEnvelopeBuild.imprintProperty(StatSession.context, "test_report_interval", "-1")).intValue() != -1) {
                            Integer valueOf = Integer.valueOf(UMEnvelopeBuild.imprintProperty(StatSession.context, "test_report_interval", "-1"));
                            i = (valueOf.intValue() == -1 || valueOf.intValue() < 90 || valueOf.intValue() > 86400) ? 90 * 1000 : valueOf.intValue() * 1000;
                        } else if (reportInterval > 0) {
                            i = reportInterval;
                        } else {
                            i = -1;
                        }
                    }
                    strategy = selectStrategy(test.getTestPolicy(), i);
                } else if (policyType != -1) {
                    strategy = selectStrategy(policyType, reportInterval);
                } else {
                    strategy = selectStrategy(-1, -1);
                }
            }
        }
        // Debug logging only; intervals are shown in seconds by dividing the milliseconds by 1000,
        // and any failure while logging is ignored.
        if (UMConfigure.isDebugLog()) {
            try {
                if (strategy instanceof ReportAtLaunch) {
                    UMLog.mutlInfo(DriveMode.launchPolicyLog, 3, "", null, null);
                } else if (strategy instanceof ReportByInterval) {
                    UMLog.mutlInfo(DriveMode.intervalPolicyLog, 3, "", new String[]{"@"}, new String[]{String.valueOf(((ReportByInterval) strategy).getReportInterval() / 1000L)});
                } else if (strategy instanceof DebugPolicy) {
                    UMLog.mutlInfo(DriveMode.debugPolicyLog, 3, "", null, null);
                } else if (strategy instanceof ReportQuasiRealtime) {
                    UMLog.mutlInfo(DriveMode.quasiRealtimePolicyLog, 3, "", new String[]{"@"}, new String[]{String.valueOf(((ReportQuasiRealtime) strategy).getReportInterval() / 1000L)});
                }
            } catch (Throwable th) {
            }
        }
        return strategy;
    }
}
