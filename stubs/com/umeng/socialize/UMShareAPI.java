// Stand-in: Umeng share's UMShareAPI. Each request is recorded (requests()) and nothing leaves the
// machine. A login (getPlatformInfo) is answered on the main thread as the SDK would: cancelled when the
// activity has gone away, an error when the platform's app is not installed on the phone, else the
// platform's user, whose ids are derived from the platform, this app and the device.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    /**
     * Present as in the share SDK of 7.1.0 and later: Umeng common (UMConfigure.init) looks this field up by name
     * to tell whether the share SDK beside it is new enough, and otherwise shows a toast asking for a newer one.
     */
    static boolean isZyb;

    /** The action code the SDK passes to a login listener for a user-info request. */
    public static final int ACTION_GET_PROFILE = 2;

    public static final class Request {
        public final String kind;
        public final SHARE_MEDIA platform;
        public final Object media;

        Request(String kind, SHARE_MEDIA platform, Object media) {
            this.kind = kind;
            this.platform = platform;
            this.media = media;
        }
    }

    private static UMShareAPI instance;
    private final Context context;
    private final List<Request> requests = new ArrayList<>();

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    synchronized void record(Request request) {
        requests.add(request);
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        record(new Request("getPlatformInfo", platform, null));
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (activity.isFinishing() || activity.isDestroyed()) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
            } else if (!installed(platform)) {
                listener.onError(platform, ACTION_GET_PROFILE,
                        new Throwable("2008: " + platform.label + " is not installed (" + platform.appPackage + ")"));
            } else {
                listener.onComplete(platform, ACTION_GET_PROFILE, user(platform));
            }
        });
    }

    private boolean installed(SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.appPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private Map<String, String> user(SHARE_MEDIA platform) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String seed = platform.name() + ":" + context.getPackageName() + ":" + device;
        String openid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        String unionid = UUID.nameUUIDFromBytes((platform.name() + ":" + device).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        Map<String, String> data = new HashMap<>();
        data.put("uid", unionid);
        data.put("openid", openid);
        data.put("unionid", unionid);
        data.put("name", platform.label + " " + openid.substring(0, 6));
        data.put("accessToken", UUID.randomUUID().toString().replace("-", ""));
        data.put("expiration", String.valueOf(System.currentTimeMillis() + 7_200_000L));
        return data;
    }
}
