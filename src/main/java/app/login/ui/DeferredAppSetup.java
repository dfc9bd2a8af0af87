/*
 * Runs one of seven deferred actions with the stored context, picked by the classId fixed at
 * construction. The actions fetch the UMShareAPI instance, compute a value from the tracking flag
 * and location permissions, open a fixed web page or the market intent, build a disk image cache
 * sized from free storage, or build a notification after registering its channel. Any other id
 * calls e7.a_2.v. Nothing is cached, so every invoke repeats the work.
 */
package app.login.ui;

import Mb.n_2;
import Mb.t_2;
import Mb.x_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import app.media.ConfigManager;
import app.media.LogConfig;
import app.media.LogLevel;

import app.session.DiskCacheFactory;

import app.util6.AppUtils;

import com.umeng.socialize.UMShareAPI;

import java.io.File;

// Deferred/lazy initialization block.
public final class DeferredAppSetup implements eb.a_2 {
    public final int classId;
    public final Context context;

    public DeferredAppSetup(Context context, int i) {
        this.classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return UMShareAPI.get(this.context);
            case 1:
                // The argument is true when ConfigManager's track_enable is false or
                // AppUtils.arePermissionsGranted reports false for the coarse and fine location
                // permissions.
                return V.b_2.v(!ConfigManager.getInstance().getBoolean("track_enable") || !AppUtils.arePermissionsGranted(this.context, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"));
            case 2:
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://beian.miit.gov.cn/")));
                return Pa.p_2.a;
            case 3:
                Intent intent = LogConfig.buildMarketIntent();
                // Enum compareTo compares ordinals, so the intent data is logged only when the
                // configured LogConfig.logLevel has an ordinal at or below Debug's.
                if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
                    Log.d("FLog.Market", String.valueOf(intent.getData()));
                }
                try {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when
                    // the context is not an Activity. An exception from starting is swallowed and
                    // Pa.p_2.a is still returned.
                    intent.addFlags(268435456);
                    this.context.startActivity(intent);
                } catch (Exception ignored) {
                }
                return Pa.p_2.a;
            case 4:
                // getExternalCacheDir can return null when shared storage is unavailable, so the
                // internal cache directory is the fallback.
                File imageCacheDir = this.context.getExternalCacheDir();
                if (imageCacheDir == null) {
                    imageCacheDir = this.context.getCacheDir();
                }
                // Shifting right by 30 floors the free bytes to whole GiB, and the chain picks a
                // size in MB. For example, 10 GiB gives 100, 40 GiB gives 300, and more than 128
                // GiB gives 500.
                long freeSpaceGB = imageCacheDir.getFreeSpace() >> 30;
                long imageCacheSizeMB = freeSpaceGB <= 8 ? 50L : freeSpaceGB <= 12 ? 100L : freeSpaceGB <= 20 ? 150L : freeSpaceGB <= 32 ? 200L : freeSpaceGB <= 64 ? 300L : freeSpaceGB <= 128 ? 400L : 500L;
                t_2 fileSystem = n_2.a;
                String separator = x_2.b;
                x_2 cacheDirectory = DiskCacheFactory.pathOf(new File(imageCacheDir, "image_cache"));
                // Shifting MB left by 20 gives bytes, so 100 MB becomes 104,857,600.
                long maxSizeBytes = imageCacheSizeMB << 20;
                if (maxSizeBytes <= 0L) {
                    throw new IllegalArgumentException("size must be > 0.");
                }
                return new v4.g_2(maxSizeBytes, fileSystem, cacheDirectory);
            case 5:
                android.content.Context context = this.context.getApplicationContext();
                D1.g_2 channelHelper = new D1.g_2(context);
                Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
                AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                // Importance 2 is NotificationManager.IMPORTANCE_LOW. The builder below reuses the
                // id 运动, which ties the notification to this channel.
                NotificationChannel notificationChannel = new NotificationChannel("运动", "运动", 2);
                notificationChannel.setDescription(null);
                notificationChannel.setGroup(null);
                notificationChannel.setShowBadge(false);
                notificationChannel.setSound(soundUri, audioAttributes);
                notificationChannel.enableLights(false);
                notificationChannel.setLightColor(0);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.enableVibration(false);
                channelHelper.a.createNotificationChannel(notificationChannel);
                // The small icon and title come from the app's own icon and label resource, and
                // the text is fixed.
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                int icon = applicationInfo.icon;
                int labelRes = applicationInfo.labelRes;
                D1.f_2 builder = new D1.f_2(context, "运动");
                Notification notification = builder.l;
                notification.icon = icon;
                builder.e = D1.f_2.b(context.getString(labelRes));
                builder.f = D1.f_2.b("正在记录运动轨迹");
                notification.when = System.currentTimeMillis();
                return builder.a();
            default:
                return e7.a_2.v(this.context);
        }
    }
}
