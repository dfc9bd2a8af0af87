// Stand-in: Baidu's security SDK's shared-preferences access (not served), under its shrunk name: the
// platform's shared and private preference files of this app.
package com.baidu.mshield.ac;

import android.content.Context;
import android.content.SharedPreferences;

public final class F_2 {
    private static final F_2 INSTANCE = new F_2();

    public static F_2 getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getPlatformSharedSharedPreferences(Context context) {
        return context.getSharedPreferences("baidu_mshield_platform_shared", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPlatformPrivateSharedPreferences(Context context) {
        return context.getSharedPreferences("baidu_mshield_platform_private", Context.MODE_PRIVATE);
    }
}
