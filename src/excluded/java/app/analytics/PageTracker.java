/*
 * Times named pages. beginPage stores a start time for each page name. endPage removes that time
 * and appends a record to a static buffer, and flushPageData drains the buffer into one event. The
 * start-time map is guarded by its own monitor, while the buffer is guarded by durationLock, which
 * every instance shares. A page stack is kept only when debug logging is on and serves only the
 * debug messages. When the buffer reaches five records, endPage sends work event 4099.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.CoreProtocol;
import com.umeng.analytics.vshelper.PageNameMonitor;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.debug.UMLog;
import com.umeng.commonsdk.framework.UMWorkDispatch;
import com.umeng.commonsdk.service.UMGlobalContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

public class PageTracker {
    /**
     * Written as the "type" field of every page record; the method is not final, so a subclass can
     * change it.
     */
    public int getSessionType() {
        return 2;
    }

    public final Stack<String> pageStack;
    public final HashMap<String, Long> pageStartTimes;
    public final PageNameMonitor pageNameMonitor;

    /**
     * Shared by all instances; flushPageData swaps in a new array under this lock, so records
     * added during a flush go to the next batch.
     */
    public static final Object durationLock = new Object();
    public static JSONArray pageDurations = new JSONArray();

    public PageTracker() {
        this.pageStartTimes = new HashMap<String, Long>();
        this.pageStack = new Stack<String>();
        this.pageNameMonitor =  PageNameMonitor.getInstance();
    }

    /**
     * Takes the buffered records by serializing and replacing the array under durationLock, then
     * sends them under key "__a" only when there is at least one. A null context does nothing, and
     * any exception is swallowed.
     */
    public static void flushPageData(Context context) {
        if (context != null) {
            try {
                String data;
                JSONObject object = new JSONObject();
                synchronized (durationLock) {
                    data = pageDurations.toString();
                    pageDurations = new JSONArray();
                }
                // Re-parsing the snapshot outside the lock gives a separate array to work with
                // after other threads may already be appending to the new buffer.
                JSONArray batch = new JSONArray(data);
                if (batch.length() > 0) {
                    object.put("__a", batch);
                    if (object.length() > 0) {
                        BikeMode tracker = BikeMode.getInstance(context);
                        ProtocolHolder.protocol.getClass();
                        tracker.sendEvent(2, com.umeng.analytics.pro.a_2.g(), object);
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Empty or null names are ignored. Beginning a page that is already started overwrites its
     * start time, so only the latest begin is measured.
     */
    public final void beginPage(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            // In debug mode a non-empty stack means an earlier page was never ended, and the name
            // on top is logged.
            if (UMConfigure.isDebugLog() && this.pageStack.size() != 0) {
                UMLog.aq(DriveMode.unfinishedPageLog, 0, "\\|", new String[]{"@"}, new String[]{this.pageStack.peek()}, null, null);
            }
            this.pageNameMonitor.customPageBegin(pageName);
            synchronized (this.pageStartTimes) {
                this.pageStartTimes.put(pageName, Long.valueOf(System.currentTimeMillis()));
                if (UMConfigure.isDebugLog()) {
                    this.pageStack.push(pageName);
                }
            }
        }
    }

    /**
     * Despite its name, this finds the largest stored start time, which is the most recently begun
     * page, and ends it. For example, starts at 1000 and 2500 end the page started at 2500. If no
     * page is started, nothing is ended. endPage runs after the lock is released.
     */
    public final void endLongestPage() {
        String longestPageName = null;
        synchronized (this.pageStartTimes) {
            long longestDuration = 0;
            for (Map.Entry<String, Long> entry : pageStartTimes.entrySet()) {
                if ((long) entry.getValue() > longestDuration) {
                    longestDuration = entry.getValue();
                    longestPageName = entry.getKey();
                }
            }
        }
        if (longestPageName != null) {
            endPage(longestPageName);
        }
    }

    /**
     * Removes the page's start time and buffers its elapsed time. A name that was never begun only
     * logs a debug warning, and only when the stack is empty.
     */
    public final void endPage(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            // This check runs outside the lock, so another thread may remove the entry before the
            // get below; the null check then skips the page.
            if (!this.pageStartTimes.containsKey(pageName)) {
                if (UMConfigure.isDebugLog() && this.pageStack.size() == 0) {
                    UMLog.aq(DriveMode.unstartedPageLog, 0, "\\|", new String[]{"@"}, new String[]{pageName}, null, null);
                }
            } else {
                Long pageStartTime;
                synchronized (this.pageStartTimes) {
                    pageStartTime = this.pageStartTimes.get(pageName);
                    this.pageStartTimes.remove(pageName);
                }
                if (pageStartTime != null) {
                    // Pops only when this page is on top of the debug stack; ending pages out of
                    // order leaves the stack as it is.
                    if (UMConfigure.isDebugLog() && this.pageStack.size() > 0 && pageName.equals(this.pageStack.peek())) {
                        this.pageStack.pop();
                    }
                    // Example: a page begun at 10000 ms and ended at 12500 ms is recorded with
                    // duration 2500 and page_start 10000.
                    long duration = System.currentTimeMillis() - pageStartTime;
                    synchronized (durationLock) {
                            try {
                                JSONObject object = new JSONObject();
                                object.put("page_name", pageName);
                                object.put("duration", duration);
                                object.put("page_start", pageStartTime);
                                object.put("type", getSessionType());
                                pageDurations.put(object);
                                // At five or more buffered records, event 4099 is sent to
                                // UMWorkDispatch with the CoreProtocol instance; this is skipped
                                // when no app context is available.
                                if (pageDurations.length() >= 5) {
                                    Context context = UMGlobalContext.getAppContext(null);
                                    if (context != null) {
                                        UMWorkDispatch.sendEvent(context, 4099, CoreProtocol.getInstance(context), null);
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                    }
                    if (UMConfigure.isDebugLog() && this.pageStack.size() != 0) {
                        UMLog.aq(DriveMode.pageEndLog, 0, "\\|", new String[]{"@"}, new String[]{pageName}, null, null);
                    }
                }
            }
        }
    }
}
