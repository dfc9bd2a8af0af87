/*
 * Lifecycle observer that, each time its a callback runs, re-reads four tracking prerequisites and
 * writes each into the matching value holder of the shared TrackingPermissionState. The four are
 * the background-tracking config flag, background location permission, battery-optimization
 * exemption and notification status. The state's context is used for every system query.
 */
package com.iq.track;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import common.AppUtils;

import compat.ContextHelper;
import compat.NotificationStatus;

import app.media.ConfigManager;

import app.track4.TrackingPermissionState;

import services.SystemServices;

public final class BgLocationStateKt$rememberBgLocationState$1$observer$1 implements DefaultLifecycleObserver {
    /**
     * Shared holder whose value fields are overwritten on every call to a; the field itself is
     * never replaced.
     */
    public final TrackingPermissionState state;

    public BgLocationStateKt$rememberBgLocationState$1$observer$1(TrackingPermissionState state) {
        this.state = state;
    }

    @Override
    public final void a(LifecycleOwner owner) {
        TrackingPermissionState state = this.state;
        boolean trackEnabled = ConfigManager.getInstance().getBoolean("background_track_enabled");
        state.trackEnabled.setValue(trackEnabled);
        int sdkInt = Build.VERSION.SDK_INT;
        Context context = state.context;
        // Below API 29 there is no separate background location permission
        boolean backgroundGranted = sdkInt < 29
                || AppUtils.hasPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION");
        state.backgroundLocationGranted.setValue(backgroundGranted);
        Object lock = ContextHelper.lock;
        PowerManager manager = SystemServices.get(context, PowerManager.class);
        // A null PowerManager counts as not exempt instead of failing the refresh.
        boolean ignoringOptimizations = manager != null
                ? manager.isIgnoringBatteryOptimizations(context.getPackageName()) : false;
        state.ignoringBatteryOptimizations.setValue(ignoringOptimizations);
        // A new NotificationStatus is built from the context on each call rather than kept between
        // calls.
        boolean notificationsEnabled = new NotificationStatus(context).areEnabled();
        state.notificationsEnabled.setValue(notificationsEnabled);
    }
}
