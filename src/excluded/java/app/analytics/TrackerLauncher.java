/*
 * Builds one ParcelableRoute at class load and initializes it before publishing. It runs over a
 * DatabaseContext whose databases live in the app database directory. It is given
 * UaConfig.userAgent, null, 2 and 0.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import app.database.migration.AppUtils;

public abstract class TrackerLauncher {

  public static final ParcelableRoute tracker;

    static {
        Context context = ParcelableRoute.context;
        String databaseDir = AppUtils.getDatabaseDirectory(context);
        String name = UaConfig.userAgent;
        DatabaseContext databaseContext = new DatabaseContext(context);
        // Set before the tracker is constructed, since every database path is built from it.
        databaseContext.databaseDir = databaseDir;
        TextUtils.isEmpty(name);
        ParcelableRoute trackerLauncher = new ParcelableRoute(databaseContext, name, null, 2, 0);
        trackerLauncher.initialize();
        tracker = trackerLauncher;
    }
}
