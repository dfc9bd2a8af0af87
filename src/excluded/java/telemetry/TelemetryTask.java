/*
 * Runs one background job picked by the action code that the constructor stores. The jobs are:
 * dispatching a scheduled event, calling the native crash handler's unBlockSigquit, processing and
 * pruning log files, tracing emoji initialization, preparing a size-capped CSV log file, and, for
 * any other code, a remote configuration check. Each run reads the action once and returns after
 * its branch, and most branches swallow their exceptions. The last branch keeps its launch count,
 * threshold, interval and timestamp in a shared key-value store, whose singleton it creates lazily
 * under a lock.
 */
package telemetry;

import ui.platform.FileComparator;

import trace.EmojiInitTrace;

import Y1.i_2;

import logging.LogFileState;

import app.analytics2.AppUtils;

import app.shell.EventDispatcher;
import app.shell.EventType;

import app.ui4.SmartConfig;
import app.ui4.SmartExecutor;
import app.ui4.SmartState;
import app.ui4.SmartUploadTask;

import device.DeviceInfo;

import storage.KeyValueStore;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.Trace;
import android.text.TextUtils;

import com.baidu.mapsdkplatform.comapi.util.e_2;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.ContextUtil;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import events.DragEventHolder;

import org.json.JSONObject;

/** Runs one of several background jobs, chosen by the action code. */
public final class TelemetryTask implements Runnable
{

    /**
     * Set once by the constructor; codes 0 to 5 have their own branches and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int action;

    public final void run()
    {
        switch (action)
        {
        case 5:
            // Any failure while dispatching is swallowed, so this branch never throws to whoever
            // runs the task.
            try
            {
                EventDispatcher.getInstance().dispatch(EventType.SCHEDULED);
            }
            catch (Throwable throwable) { }
            return;

        // Codes 4 and 3 differ only in the flag passed to unBlockSigquit: 4 passes false and 3
        // passes true.
        case 4:
            NativeCrashHandler.getInstance().unBlockSigquit(false);
            return;

        case 3:
            NativeCrashHandler.getInstance().unBlockSigquit(true);
            return;

        case 0:
            // Log processing runs only when e_2.b().c is non-null; otherwise the branch does
            // nothing.
            if (e_2.b().c != null)
            {
                File dir = new File(DragEventHolder.logDirPath);
                if (dir.exists())
                {
                    File[] files = dir.listFiles();
                    // A missing directory, or one that lists as null or empty, ends the branch
                    // with no work.
                    if (files != null && files.length != 0)
                    {
                        try
                        {
                            // FileComparator(8) sets the order; if sorting fails, the array keeps
                            // its listing order and processing continues.
                            Arrays.sort(files, new FileComparator(8));
                        }
                        catch (Exception exception) { }
                        // At most ten files are examined; for example, 14 files gives a count of
                        // 10.
                        int count = files.length;
                        if (count > 10)
                        {
                            count = 10;
                        }
                        for (int i = 0; i < count; i++)
                        {
                            File file1 = files[i];
                            // Only existing plain files whose name contains the log tag and ends
                            // in .txt or .zip are processed; other files among the first ten are
                            // skipped but not deleted.
                            if (!file1.isDirectory() && file1.exists() && file1.isFile() && file1.getName().contains(DragEventHolder.logNameTag))
                            {
                                if (file1.getName().endsWith(".txt"))
                                {
                                    DragEventHolder.processLogFile(file1);
                                } else
                                if (file1.getName().endsWith(".zip") && file1.exists())
                                {
                                    DragEventHolder.processLogFile(file1);
                                }
                            }
                        }
                        // Only the first ten files are kept; the rest are deleted
                        if (files.length > 10)
                        {
                            // With 14 files this loop runs 4 times and deletes indexes 10 through
                            // 13 of the sorted array.
                            int total = files.length;
                            for (int i = 0; i < total - 10; i++)
                            {
                                File file1 = files[i + 10];
                                if (file1 != null && file1.exists())
                                {
                                    files[i + 10].delete();
                                }
                            }
                        }
                    }
                }
            }
            return;

        case 1:
            // The trace section is ended on both the normal path and the throwing path, and the
            // throwable is rethrown after the section ends.
            try
            {
                // Reading the field makes sure the trace helper is initialised
                int traceState = EmojiInitTrace.state;
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                if (i_2.d())
                {
                    i_2.a().e();
                }
            }
            catch (Throwable throwable)
            {
                int traceState = EmojiInitTrace.state;
                Trace.endSection();
                throw throwable;
            }
            Trace.endSection();
            return;

        // Prepares logs.csv in an OSSLog directory and enables it only when there is more free
        // space than the size cap.
        case 2:
            {
                File file = null;
                File dir = null;
                // logEnabled stays 0 if anything in the try throws, so the log file is then left
                // null.
                int logEnabled = 0;
                int hasSpace = 1;
                try
                {
                    // External storage is used only when it is mounted and the SDK level is below
                    // 29; otherwise the data directory is measured and the app files directory is
                    // used.
                    if (Environment.getExternalStorageState().equals("mounted") && Build.VERSION.SDK_INT < 29)
                    {
                        long freeSpace;
                        if ("mounted".equals(Environment.getExternalStorageState()))
                        {
                            File externalStorageDirectory = Environment.getExternalStorageDirectory();
                            try
                            {
                                StatFs fs = new StatFs(externalStorageDirectory.getPath());
                                long blockSize = fs.getBlockSize();
                                // Free space in KiB is available blocks times block size over
                                // 1024; a StatFs failure counts as no space.
                                freeSpace = fs.getAvailableBlocksLong() * blockSize / 1024L;
                            }
                            catch (Exception exception)
                            {
                                freeSpace = 0L;
                            }
                        } else
                        {
                            freeSpace = 0L;
                        }
                        String.valueOf(freeSpace);
                        // Free space is in KiB, so the cap is divided by 1024 too; for example, a
                        // maxLogSize of 1048576 bytes gives a bar of 1024 KiB, and 1024 KiB free
                        // or less disables logging.
                        if (freeSpace <= LogFileState.maxLogSize / 1024L)
                        {
                            hasSpace = 0;
                        }
                        dir = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "OSSLog");
                    } else
                    {
                        File dataDirectory = Environment.getDataDirectory();
                        long freeSpace = 0L;
                        try
                        {
                            StatFs fs = new StatFs(dataDirectory.getPath());
                            long blockSize = fs.getBlockSize();
                            freeSpace = fs.getAvailableBlocksLong() * blockSize / 1024L;
                        }
                        catch (Exception exception) { }
                        String.valueOf(freeSpace);
                        if (freeSpace <= LogFileState.maxLogSize / 1024L)
                        {
                            hasSpace = 0;
                        }
                        // Needs LogFileState.context to be set first; a null context throws inside
                        // the try and leaves logging disabled.
                        dir = new File(LogFileState.context.getFilesDir().getPath() + File.separator + "OSSLog");
                    }
                    logEnabled = hasSpace;
                }
                catch (Exception exception) { }
                // dir is non-null here, because logEnabled becomes nonzero only after dir has been
                // assigned in the try.
                if (logEnabled != 0)
                {
                    if (!dir.exists())
                    {
                        dir.mkdirs();
                    }
                    // A failure to create the file is ignored, so the File is still recorded even
                    // if it does not exist on disk.
                    file = new File(dir.getPath() + "/logs.csv");
                    if (!file.exists())
                    {
                        try
                        {
                            file.createNewFile();
                        }
                        catch (Exception exception) { }
                    }
                }
                // The shared log file is assigned on every run, so a run with logging disabled
                // resets it to null.
                LogFileState.logFile = file;
                if (file != null)
                {
                    file.getPath();
                    File current = LogFileState.logFile;
                    long size = current != null && current.exists() ? current.length() : 0L;
                    // Start a fresh log file once the current one grows past the limit
                    if (LogFileState.maxLogSize < size)
                    {
                        // The fresh file has the same path as the current one, so going over the
                        // cap deletes logs.csv and creates it again empty.
                        if (!LogFileState.logFile.getParentFile().exists())
                        {
                            LogFileState.logFile.getParentFile().mkdir();
                        }
                        File fresh = new File(LogFileState.logFile.getParent() + "/logs.csv");
                        if (fresh.exists())
                        {
                            fresh.delete();
                        }
                        try
                        {
                            fresh.createNewFile();
                        }
                        catch (Exception exception) { }
                    }
                }
                return;
            }

        default:
            // Runs only when the share API's smart flag is on and SmartConfig.disabled is false.
            if (UMShareAPI.getSmartEnableFlag() && !SmartConfig.disabled)
            {
                Context context = ContextUtil.getContext();
                // Double-checked locking creates the shared SmartState once, holding a new store
                // and the application context.
                if (SmartState.instance == null)
                {
                    synchronized (SmartState.class)
                    {
                        if (SmartState.instance == null)
                        {
                            SmartState created = new SmartState();
                            created.store = new KeyValueStore(19);
                            created.context = context.getApplicationContext();
                            SmartState.instance = created;
                        }
                    }
                }
                SmartState state = SmartState.instance;
                // The launch counter smart_lc is incremented and written back as a string only in
                // the main process.
                if (UMUtils.isMainProgress((Context) state.context))
                {
                    long launchCount = ((KeyValueStore) state.store).getLong("smart_lc");
                    KeyValueStore.write(((KeyValueStore) state.store).entry("smart_lc"), String.valueOf(launchCount + 1L));
                }
                // The threshold smart_lt defaults to 0, and an unparseable value also leaves it at
                // 0, so any non-negative count then passes.
                String threshold = KeyValueStore.read(((KeyValueStore) state.store).entry("smart_lt"), String.valueOf(0));
                int launchThreshold = 0;
                try
                {
                    launchThreshold = Integer.parseInt(threshold);
                }
                catch (Exception exception) { }
                if (((KeyValueStore) state.store).getLong("smart_lc") >= launchThreshold)
                {
                    KeyValueStore store = (KeyValueStore) state.store;
                    long interval = store.getLong("smart_interval");
                    // With a positive interval in seconds, the request is skipped until that many
                    // seconds have passed since smart_ts; for example, an interval of 7200 with
                    // the last run 3600 s ago returns early. The absolute difference is used, so a
                    // clock set backwards is measured the same way.
                    if (interval > 0L)
                    {
                        long lastTs = store.getLong("smart_ts");
                        if (Math.abs(System.currentTimeMillis() - lastTs) / 1000L < interval)
                        {
                            return;
                        }
                    }
                    try
                    {
                        Context appContext = ContextUtil.getContext();
                        String appkey = UMUtils.getAppkey(appContext);
                        JSONObject request = new JSONObject();
                        request.put("zid", UMUtils.getZid(appContext));
                        // Failures reading imei and oaid, or idfa, are ignored so the rest of the
                        // request body is still built and sent.
                        try
                        {
                            request.put("imei", DeviceConfig.getImeiNew(appContext));
                            request.put("oaid", DeviceConfig.getOaid(appContext));
                        }
                        catch (Throwable throwable) { }
                        try
                        {
                            request.put("idfa", DeviceConfig.getIdfa(appContext));
                        }
                        catch (Throwable throwable) { }
                        request.put("umid", UMUtils.getUMId(appContext));
                        request.put("android_id", DeviceConfig.getAndroidId(appContext));
                        request.put("sdk_v", "7.3.7");
                        request.put("os_v", Build.VERSION.RELEASE);
                        request.put("lvl", Build.VERSION.SDK_INT);
                        String[] networkAccessMode = UMUtils.getNetworkAccessMode(appContext);
                        // An empty first network entry is reported as Unknown.
                        if (TextUtils.isEmpty(networkAccessMode[0]))
                        {
                            networkAccessMode[0] = "Unknown";
                        }
                        request.put("net", networkAccessMode[0]);
                        // The brand is cached in DeviceInfo.brand: if that is empty it is set from
                        // Build.BRAND, and if that is also empty, from Build.MANUFACTURER.
                        if (TextUtils.isEmpty(DeviceInfo.brand) && TextUtils.isEmpty(DeviceInfo.brand = Build.BRAND))
                        {
                            DeviceInfo.brand = Build.MANUFACTURER;
                        }
                        request.put("brand", DeviceInfo.brand);
                        long lastTs = ((KeyValueStore) state.store).getLong("smart_ts");
                        // last is sent only once a previous timestamp has been recorded.
                        if (lastTs > 0L)
                        {
                            request.put("last", lastTs);
                        }
                        JSONObject response = null;
                        try
                        {
                            response = AppUtils.postEncryptedJson(appkey, request);
                        }
                        catch (Exception exception) { }
                        // A failed post or a null response sets a 7200-second interval and stamps
                        // the current time, so the next request waits two hours; a response
                        // without data does the same.
                        if (response == null)
                        {
                            KeyValueStore prefs = (KeyValueStore) state.store;
                            KeyValueStore.write(prefs.entry("smart_interval"), String.valueOf(7200L));
                            long currentTimeMillis = System.currentTimeMillis();
                            KeyValueStore.write(prefs.entry("smart_ts"), String.valueOf(currentTimeMillis));
                        } else
                        {
                            JSONObject data = response.optJSONObject("data");
                            if (data == null)
                            {
                                KeyValueStore prefs = (KeyValueStore) state.store;
                                KeyValueStore.write(prefs.entry("smart_interval"), String.valueOf(7200L));
                                long currentTimeMillis = System.currentTimeMillis();
                                KeyValueStore.write(prefs.entry("smart_ts"), String.valueOf(currentTimeMillis));
                            } else
                            {
                                // A missing aa object is treated as empty, so launch defaults to
                                // 5, batch to 300, action to 1 and delay to 0.
                                JSONObject config = data.optJSONObject("aa");
                                if (config == null)
                                {
                                    config = new JSONObject();
                                }
                                int launch = config.optInt("launch", 5);
                                // The server's launch threshold replaces smart_lt; if the count
                                // has not reached it, no interval or timestamp is written and the
                                // next qualifying run asks again.
                                KeyValueStore.write(((KeyValueStore) state.store).entry("smart_lt"), String.valueOf(launch));
                                if (((KeyValueStore) state.store).getLong("smart_lc") >= launch)
                                {
                                    // ttl defaults to 86400 seconds and becomes the wait before
                                    // the next request.
                                    long ttl = data.optLong("ttl", 86400L);
                                    KeyValueStore prefs = (KeyValueStore) state.store;
                                    KeyValueStore.write(prefs.entry("smart_interval"), String.valueOf(ttl));
                                    long currentTimeMillis = System.currentTimeMillis();
                                    KeyValueStore.write(prefs.entry("smart_ts"), String.valueOf(currentTimeMillis));
                                    long taskId = data.optLong("id", -1L);
                                    if (taskId > 0L)
                                    {
                                        // Batch is at least 100; for example, a server batch of 50
                                        // becomes 100, while 300 stays 300.
                                        int batch = Math.max(config.optInt("batch", 300), 100);
                                        int uploadAction = config.optInt("action", 1);
                                        int delay = config.optInt("delay");
                                        // An upload is scheduled only for actions 1 and 2, only
                                        // with a positive task id, and it runs after delay
                                        // seconds.
                                        if (uploadAction == 1 || uploadAction == 2)
                                        {
                                            SmartUploadTask task = new SmartUploadTask(appContext, uploadAction, batch, appkey, taskId);
                                            TimeUnit unit = TimeUnit.SECONDS;
                                            SmartExecutor.get().schedule(task, delay, unit);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    catch (Throwable throwable) { }
                }
            }
            return;
        }
    }

    public TelemetryTask(int i)
    {
        action = i;
    }
}
