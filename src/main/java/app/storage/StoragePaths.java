/*
 * Mutable holder of storage directory paths, filled in by initPaths from a Context and the
 * Environment class. The fields stay null until initPaths runs.
 */
package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * StoragePaths - collects common app and device storage paths.
 */
public final class StoragePaths {

    public String filesDir;

    public String cacheDir;

    public String externalRoot;

    public String externalFilesDir;

    public String externalStorage;

    public final void initPaths(Context ctx) {
        filesDir = ctx.getFilesDir().getAbsolutePath();
        cacheDir = ctx.getCacheDir().getAbsolutePath();

        // externalRoot and externalStorage receive the same path from the same call.
        externalRoot = Environment.getExternalStorageDirectory().getPath();
        externalStorage = Environment.getExternalStorageDirectory().getPath();
        File ext = ctx.getExternalFilesDir(null);
        // getExternalFilesDir can return null when shared storage is unavailable. In that case the
        // field keeps its previous value.
        if (ext != null) {
            externalFilesDir = ext.getAbsolutePath();
        }
        File extCache = ctx.getExternalCacheDir();
        if (extCache != null) {
            // The external cache path is read but not stored
            extCache.getAbsolutePath();
        }
    }
}
