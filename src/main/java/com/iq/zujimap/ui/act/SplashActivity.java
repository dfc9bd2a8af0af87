/*
 * Entry activity that runs only as the root of its task; any other instance logs an incoming VIEW
 * link and closes at once. As root, it records a start time and takes over back presses. It paints
 * an edge-to-edge gradient window and then branches on the stored accept_agreement flag. Without
 * the flag it shows SplashContent through Compose; with it, it launches SplashLaunchBlock in the
 * shared scope tied to this activity's lifecycle.
 */
package com.iq.zujimap.ui.act;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import callbacks.DispatchingLambda;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.track2.TrackBase;

import app.display.LifecycleScopes;
import app.media.ConfigManager;
import app.media.LogConfig;
import app.media.LogLevel;

import splash.SplashContent;
import splash.SplashLaunchBlock;


@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {
    public static final int STABILITY;
    /**
     * Uptime in milliseconds at onCreate; set only when the activity is task root, otherwise it
     * stays 0.
     */
    public long startTime;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A second instance on an existing task must not replay the splash, so it only logs a VIEW
        // intent that carries data and then finishes.
        if (!isTaskRoot()) {
            if (getIntent() != null && "android.intent.action.VIEW".equals(getIntent().getAction())
                    && getIntent().getData() != null) {
                LogLevel level = LogConfig.logLevel;
                // Enum compareTo follows declaration order, so this logs when the configured level
                // is declared at or before Debug.
                if (LogLevel.Debug.compareTo(LogConfig.logLevel) >= 0) {
                    Log.d("FLog.AppLinks", "onHandle " + getIntent().getData());
                }
            }
            finish();
            return;
        }
        startTime = SystemClock.uptimeMillis();
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // Registered as enabled and bound to this activity's lifecycle, so back presses reach the
        // DispatchingLambda instead of the default handling.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new DispatchingLambda(27, this));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-11890440, -6963201}));
            // With decor fitting off and both bar colors 0, content draws behind the status and
            // navigation bars and the gradient shows through them.
            TrackBase.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        }
        // Checked after the window setup so both branches start from the same styled window.
        if (!ConfigManager.getInstance().getBoolean("accept_agreement")) {
            ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(111182445, true, new SplashContent(this, 1)));
        } else {
            LifecycleScopes.launchOnLifecycle(this, LifecycleScopes.getSharedScope(), new SplashLaunchBlock(this, null));
        }
    }
}
