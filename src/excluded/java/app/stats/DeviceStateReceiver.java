/*
 * Broadcast receiver whose behaviour is fixed at construction by an integer type. Type 0 hands the
 * broadcast to TaskExecutor and type 1 posts it to TaskScheduler. Type 2 reacts to one custom
 * action by starting a ContextRunnable thread and sending a message to MessageCenter. Types 3 and
 * 4 turn screen-on, screen-off and user-present broadcasts into AppUtils.dispatchMessage calls,
 * and any other type forwards connectivity changes to UMWorkDispatch. For the screen cases, the
 * two static helpers inspect an event list kept in AnalyticsState: isAllDisabled decides whether
 * to dispatch at all, and findDuration supplies a value that is multiplied by 1000 and passed as
 * the last dispatch argument.
 */
package app.stats;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.umeng.analytics.pro.ab_2;
import com.umeng.analytics.pro.ac_2;
import com.umeng.analytics.pro.ae;
import com.umeng.analytics.pro.af;
import com.umeng.commonsdk.debug.UMRTLog;
import com.umeng.commonsdk.framework.UMWorkDispatch;
import com.umeng.commonsdk.service.UMGlobalContext;

import app.analytics2.AnalyticsState;
import app.analytics2.AppUtils;
import app.analytics2.GlobalConfig;
import app.common.ContextRunnable;
import app.config.DebugFlags;
import app.datastore.BitmapSource;
import app.datastore.KeyValueStore;
import app.events.IntentTask;
import app.messaging.MessageCenter;
import app.tasks.TaskScheduler;
import app.worker.TaskExecutor;

import java.util.ArrayList;

public final class DeviceStateReceiver extends BroadcastReceiver {
    /**
     * Type value 0, the one that makes onReceive hand every broadcast to TaskExecutor.
     */
    public static final int DEFAULT_TYPE;
    /**
     * Type chosen at construction and switched on for every broadcast; values outside 0 to 4 fall
     * through to the connectivity branch.
     */
    public final int mUtdid;

    static {
        DEFAULT_TYPE = 0;
    }

    public DeviceStateReceiver(int type) {
        this.mUtdid = type;
    }

    /**
     * Returns c() of the first element that is an af instance, scanning in list order; a null
     * list, an empty list or a list with no af element gives 0. For example, a list holding a
     * non-af element and then an af whose c() is 5 returns 5, which onReceive turns into 5000.
     */
    public static long findDuration(ArrayList arrayList) {
        if (arrayList != null) {
            if (arrayList.size() <= 0) {
                return 0L;
            }
            int index = 0;
            while (true) {
                int size = arrayList.size();
                if (index >= size) break;
                // Each scanned element is cast to ac_2, so an element of another type met before
                // the first af throws ClassCastException here.
                ac_2 event = (ac_2)arrayList.get(index);
                if (event instanceof af) {
                    return ((af)event).c();
                }
                ++index;
            }
        }
        return 0L;
    }

    /**
     * Returns true only when the list is non-null and non-empty and b() is false for every
     * element, stopping at the first element whose b() is true. So [false, false] gives true,
     * [false, true] gives false, and a null or empty list gives false, which means no dispatch
     * happens for it.
     */
    public static boolean isAllDisabled(ArrayList arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            int index = 0;
            while (true) {
                int size = arrayList.size();
                if (index >= size) break;
                ac_2 event = (ac_2)arrayList.get(index);
                boolean enabled = event.b();
                if (enabled) {
                    return false;
                }
                ++index;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // What the receiver does depends on the type it was created with.
        switch (this.mUtdid) {
            case 0:
                // The broadcast work is moved onto TaskExecutor, with the same context and intent
                // passed on unchanged.
                TaskExecutor.getInstance().execute(new ReceiverTask(context, intent));
                return;
            case 1:
                TaskScheduler.getInstance().post(new IntentTask(context, intent));
                return;
            case 2:
                if (intent != null) {
                    try {
                        String action = intent.getAction();
                        // Only this exact action triggers work; any other action, or an intent
                        // with no action, does nothing.
                        if (!TextUtils.isEmpty(action) && action.equals("com.b.r.p")) {
                            try {
                                // Starts the runnable on its own thread and then sends a message
                                // with what = 2 to MessageCenter's handler; a failure in either is
                                // caught and swallowed.
                                new Thread(new ContextRunnable(26, context)).start();
                                MessageCenter center = MessageCenter.getInstance(context);
                                Message message = new Message();
                                message.what = 2;
                                center.handler.send(message);
                            } catch (Throwable e) {
                                int ignored = DebugFlags.level;
                            }
                        }
                    } catch (Throwable e) {
                        int ignored = DebugFlags.level;
                    }
                }
                return;
            case 3:
                try {
                    // A null intent makes getAction throw, and the catch-all below swallows it, so
                    // such a broadcast is simply dropped.
                    String action = intent.getAction();
                    if (!TextUtils.isEmpty(action) && action.equals("android.intent.action.SCREEN_ON")) {
                        ab_2 sink = AnalyticsState.sink;
                        // Dispatch is considered only when AnalyticsState.sink is an ae instance;
                        // otherwise the screen-on broadcast is ignored without any log.
                        if (sink != null && sink instanceof ae) {
                            // When every appActEvents entry is disabled, message 304 is dispatched
                            // with findDuration times 1000 and the method returns early; otherwise
                            // the log line below records that nothing was sent.
                            if (isAllDisabled(AnalyticsState.appActEvents)) {
                                long duration = findDuration(AnalyticsState.appActEvents);
                                AppUtils.dispatchMessage(UMGlobalContext.getAppContext(), 304, GlobalConfig.instance, null,
                                        duration * 1000L);
                                return;
                            }
                            UMRTLog.i("MobclickRT", "don't send INVOKE_APPACT_WHEN_SCREEN_ON msg.");
                        }
                    }
                } catch (Throwable e) {}
                return;
            case 4:
                try {
                    String action = intent.getAction();
                    if (!TextUtils.isEmpty(action)) {
                        // The three action checks are separate ifs, but one action string can
                        // equal at most one of them, so a broadcast triggers at most one dispatch.
                        // Each check follows the same pattern with its own list and message code:
                        // 301 for screen-on, 302 for screen-off and 303 for user-present.
                        if (action.equals("android.intent.action.SCREEN_ON")) {
                            UMRTLog.i("MobclickRT", "recv intent : ACTION_SCREEN_ON");
                            if (isAllDisabled(AnalyticsState.screenOnEvents)) {
                                UMRTLog.i("MobclickRT", "report screen_on event.");
                                long duration = findDuration(AnalyticsState.screenOnEvents);
                                AppUtils.dispatchMessage(UMGlobalContext.getAppContext(), 301, GlobalConfig.instance, null,
                                        duration * 1000L);
                            } else {
                                UMRTLog.i("MobclickRT", "don't report screen_on event.");
                            }
                        }
                        if (action.equals("android.intent.action.SCREEN_OFF")) {
                            UMRTLog.i("MobclickRT", "recv intent : ACTION_SCREEN_OFF");
                            if (isAllDisabled(AnalyticsState.screenOffEvents)) {
                                UMRTLog.i("MobclickRT", "report screen_off event.");
                                long duration = findDuration(AnalyticsState.screenOffEvents);
                                AppUtils.dispatchMessage(UMGlobalContext.getAppContext(), 302, GlobalConfig.instance, null,
                                        duration * 1000L);
                            } else {
                                UMRTLog.i("MobclickRT", "don't report screen_off event.");
                            }
                        }
                        if (action.equals("android.intent.action.USER_PRESENT")) {
                            UMRTLog.i("MobclickRT", "recv intent : ACTION_USER_PRESENT");
                            if (isAllDisabled(AnalyticsState.unlockEvents)) {
                                UMRTLog.i("MobclickRT", "report screen_unlock event.");
                                long duration = findDuration(AnalyticsState.unlockEvents);
                                AppUtils.dispatchMessage(UMGlobalContext.getAppContext(), 303, GlobalConfig.instance, null,
                                        duration * 1000L);
                            } else {
                                UMRTLog.i("MobclickRT", "don't report screen_unlock event.");
                            }
                        }
                    }
                } catch (Throwable e) {}
                return;
            default:
                // Only connectivity-change broadcasts are forwarded, as event 32803 carrying the
                // value held by KeyValueStore, cast to BitmapSource.
                if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    UMWorkDispatch.sendEvent(context, 32803, (BitmapSource) KeyValueStore.getInstance(context).value, null);
                }
                return;
        }
    }
}
