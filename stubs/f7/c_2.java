package f7;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in: the preference store of Baidu's security SDK (not served), as its device-id code calls it: h() = the
 * store, a = its SharedPreferences, e(key, value) = store a string.
 */
public final class c_2 {
    private static c_2 instance;

    /** the SDK's preferences */
    public final Object a;

    private c_2(SharedPreferences preferences) { this.a = preferences; }

    /** the store, made on first use */
    public static synchronized c_2 h() {
        if (instance == null) {
            instance = new c_2(app.context.AppContext.get().getSharedPreferences("baidu_security_sdk", Context.MODE_PRIVATE));
        }
        return instance;
    }

    /** stores a string */
    public void e(String key, String value) {
        ((SharedPreferences) a).edit().putString(key, value).apply();
    }
}
