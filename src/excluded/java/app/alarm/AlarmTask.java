/*
 * Handles a periodic alarm and runs due scheduled jobs, or posts a holder to an event bus; the
 * constructor used decides which. On the alarm action it stores the next trigger time in
 * preferences and re-arms the alarm after the configured number of minutes. It then walks the
 * stored scheduled jobs and handles each one due within five minutes: it either submits a
 * bus-posting copy of this task to the shared runner, or runs the report check and the
 * detection-interval refresh. The alarm branch catches every Throwable, so it does not throw out
 * of execute.
 */
package app.alarm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.auth.BitmapHolder;
import app.common.AppHelper;
import app.device.DeviceStore;
import app.event.EventBus;
import app.report.ReportScheduler;
import app.storage2.ScheduleStore;
import app.text.BaseTask;
import app.text.TaskRunner;
import app.util5.ScheduledJob;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class AlarmTask extends BaseTask {
    /** 0 handles the alarm intent, 1 posts the holder to the event bus. */
    public final int nameIndex;
    /**
     * arg1 holds the Context in mode 0 and the BitmapHolder in mode 1, and arg2 holds the Intent
     * or the EventBus, so the casts in execute are only valid for the matching nameIndex.
     */
    public final Object arg1;
    public final Object arg2;

    public AlarmTask(Context context, Intent intent) {
        this.nameIndex = 0;
        this.arg1 = context;
        this.arg2 = intent;
    }

    public AlarmTask(EventBus bus, BitmapHolder holder) {
        this.nameIndex = 1;
        this.arg2 = bus;
        this.arg1 = holder;
    }

    @Override
    public final void execute() {
        // Any nameIndex other than 1 takes the alarm branch; the two constructors only ever set 0
        // or 1.
        switch (this.nameIndex) {
            case 1:
                ((EventBus) this.arg2).post((BitmapHolder) this.arg1);
                return;
            default:
                Intent intent = (Intent) this.arg2;
                Context context = (Context) this.arg1;
                try {
                    // When the DeviceStore flag is set the alarm is dropped before the
                    // rescheduling below, so no next alarm is armed from this call.
                    if (DeviceStore.enabled) {
                        return;
                    }
                    if (intent != null && "com.baidu.mshield.x0.alarm.action".equals(intent.getAction())) {
                        SharedPreferences.Editor edit = null;
                        try {
                            // Mode 4 is Context.MODE_MULTI_PROCESS, so preferences are reloaded
                            // with values written by other processes.
                            SharedPreferences sharedPreferences = context.getSharedPreferences("msgzpfc", 4);
                            edit = sharedPreferences.edit();
                            context.getSharedPreferences("msre_po_rt", 4);
                            context.getSharedPreferences("msfffppcfg", 4).edit();
                        } catch (Throwable e) {
                        }
                        long readConfigTimeout = (long) AppHelper.readConfigTimeout(context);
                        // The configured value is in minutes and becomes milliseconds here; for
                        // example 30 gives 30 * 60 * 1000 = 1,800,000 ms.
                        long delay = readConfigTimeout * 60 * 1000;
                        // Stores the absolute wall-clock time the next alarm should fire and
                        // commits it synchronously before the alarm is re-armed with the same
                        // delay.
                        edit.putLong("s_al_tri_t", System.currentTimeMillis() + delay);
                        edit.commit();
                        AppHelper.scheduleAlarm(context, delay);
                        ArrayList jobs = ScheduleStore.forContext(context).jobs();
                        // A job counts as due when its time is no later than now plus 300,000 ms,
                        // so a job set four minutes ahead runs on this alarm instead of waiting
                        // for the next.
                        long deadline = System.currentTimeMillis() + (300 * 1000);
                        int size = jobs.size();
                        int i = 0;
                        while (i < size) {
                            ScheduledJob job = (ScheduledJob) jobs.get(i);
                            i++;
                            if (job.time >= 0) {
                                try {
                                    if (!TextUtils.isEmpty("yyyy-MM-dd HH:mm:ss")) {
                                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(job.time));
                                    }
                                } catch (Throwable e) {
                                }
                            }
                            if (deadline >= job.time) {
                                String action = job.action;
                                // Jobs without an action are skipped, because the hash switch
                                // below would throw on null.
                                if (action == null) {
                                    continue;
                                } else {
                                    try {
                                        // Map the scheduled action to the work it triggers
                                        int index = -1;
                                        // The hash narrows the candidates and equals confirms the
                                        // exact action, so a colliding string cannot match; an
                                        // unknown action leaves index at -1 and does nothing.
                                        switch (action.hashCode()) {
                                            case 1083937949:
                                                if (action.equals("com.baidu.mshield.x0.timer.pp.action")) {
                                                    index = 0;
                                                }
                                                break;
                                            case 1278732294:
                                                if (action.equals("com.baidu.mshield.x0.detect.app.fr")) {
                                                    index = 1;
                                                }
                                                break;
                                        }
                                        switch (index) {
                                            case 0:
                                                try {
                                                    EventBus bus = EventBus.from(context);
                                                    BitmapHolder holder = new BitmapHolder();
                                                    holder.context = context;
                                                    // The post runs later on the shared runner as mode 1
                                                    // of this same class, not inline inside the job
                                                    // loop.
                                                    TaskRunner.getInstance().submit(new AlarmTask(bus, holder));
                                                    break;
                                                } catch (Throwable e) {
                                                    break;
                                                }
                                            case 1:
                                                // Checks whether a report is due, then refreshes the
                                                // detection interval, in that order.
                                                ReportScheduler.scheduleReportIfDue(context);
                                                AppHelper.refreshDetectInterval(context);
                                                break;
                                        }
                                    } catch (Throwable e) {
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                }
        }
    }
}
