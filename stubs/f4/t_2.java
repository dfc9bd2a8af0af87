package f4;

import android.content.Context;
import android.provider.Settings;
import java.io.File;

/**
 * Stand-in: the settings and file helpers of Baidu's security SDK (not served), as its device-id code calls them:
 * n = read a system setting, t = write one, l = the file at a path.
 */
public final class t_2 {
    private t_2() {}

    /** the system setting of that name (Settings.System), or null */
    public static String n(Context context, String name) {
        return Settings.System.getString(context.getContentResolver(), name);
    }

    /** writes the system setting of that name (Settings.System; needs WRITE_SETTINGS) */
    public static boolean t(Context context, String name, String value) {
        return Settings.System.putString(context.getContentResolver(), name, value);
    }

    /** the file at that path, or null for an empty path */
    public static File l(Context context, String path) {
        return path == null || path.isEmpty() ? null : new File(path);
    }
}
