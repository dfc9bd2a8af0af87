/*
 * A lazily created singleton ties a Context to device-event setup. start() initialises crypto,
 * registers a broadcast receiver, sets up index and order data, and then submits an InitTask.
 * saveZidConfig stores a config value and hands it to a background task. A static string cache is
 * shared across threads and guarded by locking on the map itself. Every failure is swallowed; the
 * catch blocks only read DebugFlags.level.
 */
package app.system;

import app.auth.BitmapHolder;
import app.auth.InitTask;
import app.auth.ZidConfigTask;
import app.crypto.CryptoUtil;
import app.debug.DebugFlags;
import app.meta.IndexOrders;
import app.provider.ProviderFactory;
import app.stats.DeviceStateReceiver;
import app.thread.TaskExecutor;
import app.util2.CommonUtils;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Set;

public final class SystemEventManager {
    public static final HashMap cache = new HashMap();
    public static boolean initialized = false;
    public static SystemEventManager instance;
    public Context context;
    public DeviceStateReceiver receiver;
    public IntentFilter receiverFilter;
    public ProviderFactory handler;
    public static String zidCache;
    public static String fingerCache;

    /**
     * Synchronized so that concurrent first calls create only one instance. The Context from the
     * first call is kept, and contexts passed on later calls are ignored.
     */
    public static synchronized SystemEventManager getInstance(Context context) {
        if (instance == null) {
            SystemEventManager systemEventManager = new SystemEventManager();
            systemEventManager.context = context;
            instance = systemEventManager;
        }
        return instance;
    }

    /**
     * Returns the cached string for key. It returns an empty string when the map looks empty, when
     * the key is absent, or when the lookup throws. The size check runs outside the lock, so it
     * only avoids taking the lock while the map appears empty.
     */
    public static String getCachedValue(String key) {
        try {
            if (cache.size() > 0) {
                synchronized (cache) {
                    if (cache.containsKey(key)) {
                        return (String) cache.get(key);
                    }
                }
            }
        } catch (Throwable unused) {
            int level = DebugFlags.level;
        }
        return "";
    }

    /**
     * Copies every entry into the shared cache while holding its lock, then passes the same map to
     * CommonUtils.putAllCache. An empty map returns before either step.
     */
    public static void cacheValues(HashMap cacheValues) {
        try {
            if (cacheValues.size() == 0) {
                return;
            }
            synchronized (cache) {
                for (String key : (Set<String>) cacheValues.keySet()) {
                    cache.put(key, cacheValues.get(key));
                }
            }
            CommonUtils.putAllCache(cacheValues);
        } catch (Throwable unused) {
            int level = DebugFlags.level;
        }
    }

    /**
     * Clears initialized and then runs setup in a fixed order: crypto, receiver, index, orders,
     * and finally the InitTask submitted to the shared executor. Because the method is
     * synchronized on the instance, two calls to start never interleave.
     */
    public final synchronized void start() {
        initialized = false;
        Context context = this.context;
        CryptoUtil.init(context);
        registerReceiver();
        IndexOrders.initIndex(context);
        IndexOrders.initOrders(context);
        BitmapHolder bitmapHolder = BitmapHolder.getInstance(context);
        try {
            TaskExecutor.getInstance().submit(new InitTask(bitmapHolder, 1, (byte) 0));
        } catch (Throwable unused) {
            int level = DebugFlags.level;
        }
    }

    public final void registerReceiver() {
        try {
            // The filter is created on the first call and kept on the instance. Each call builds a
            // new DeviceStateReceiver for two app-defined alarm actions plus connectivity and
            // SIM-state changes.
            if (this.receiverFilter == null) {
                this.receiverFilter = new IntentFilter();
            }
            this.receiverFilter.addAction("com.baidu.mshield.x6.alarm.work.zid");
            this.receiverFilter.addAction("com.baidu.mshield.x6.alarm.work.finger");
            this.receiverFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            this.receiverFilter.addAction("android.intent.action.SIM_STATE_CHANGED");
            this.receiver = new DeviceStateReceiver(0);
            this.context.registerReceiver(this.receiver, this.receiverFilter);
        } catch (Throwable unused) {
            int level = DebugFlags.level;
        }
    }

    /**
     * Writes zidConfig under s_zid_cf in the msfffppcfg preferences and commits synchronously. It
     * then submits a ZidConfigTask carrying both arguments and asks the BitmapHolder for an update
     * with code 5. Mode 4 is Context.MODE_MULTI_PROCESS.
     */
    public final void saveZidConfig(int zidConfig, int abtest) {
        Context context = this.context;
        SharedPreferences.Editor edit;
        try {
            edit = context.getSharedPreferences("msfffppcfg", 4).edit();
        } catch (Throwable unused) {
            int level = DebugFlags.level;
            edit = null;
        }
        edit.putInt("s_zid_cf", zidConfig);
        try {
            edit.commit();
        } catch (Throwable unused2) {
            int level = DebugFlags.level;
        }
        BitmapHolder bitmapHolder = BitmapHolder.getInstance(context);
        try {
            TaskExecutor.getInstance().submit(new ZidConfigTask(bitmapHolder, zidConfig, abtest));
            bitmapHolder.requestUpdate(5, false);
        } catch (Throwable unused3) {
            int level = DebugFlags.level;
        }
    }
}
