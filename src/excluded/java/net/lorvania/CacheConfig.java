/*
 * Static holder for cache settings. Its initializer binds executor to TaskExecutor.instance,
 * creating one if that field is null, and sets maxCacheSize to 5 × 1024 × 1024 = 5,242,880 bytes.
 */
package net.lorvania;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;

public final class CacheConfig {
    public static File cacheDir;
    public static long maxCacheSize;
    public static CacheConfig instance;
    public static final TaskExecutor executor;
    public static Context context;

    static {
        if (TaskExecutor.instance == null) {
            TaskExecutor.instance = new TaskExecutor();
        }
        executor = TaskExecutor.instance;
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        maxCacheSize = 5L * 1024 * 1024;
    }
}
