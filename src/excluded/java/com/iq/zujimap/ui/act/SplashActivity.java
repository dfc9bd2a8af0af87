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

import common.AppUtils;

import config.LogLevel;
import config.Logging;
import config.Preferences;

import content.ActivityContent;

import dispatch.AppDispatchers;

import navigation.BackPressHelper;

import splash.SplashContent;
import splash.SplashLaunchBlock;

import tasks.Launcher;

import window.WindowSetup;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {
    public static final int STABILITY;
    public long startTime;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A non-root launch closes at once. An incoming VIEW link with data is only logged here
        // and then dropped.
        if (!isTaskRoot()) {
            if (getIntent() != null && "android.intent.action.VIEW".equals(getIntent().getAction())
                    && getIntent().getData() != null) {
                LogLevel level = Logging.level;
                // Logs only when Debug does not come before the configured level in enum order.
                if (LogLevel.Debug.compareTo(Logging.level) >= 0) {
                    Log.d("FLog.AppLinks", "onHandle " + getIntent().getData());
                }
            }
            finish();
            return;
        }
        // Uptime excludes deep sleep, so the later elapsed-time measurement ignores time the
        // device slept.
        startTime = SystemClock.uptimeMillis();
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressHelper.addCallback(dispatcher, this, new DispatchingLambda(27, this));
        Window window = getWindow();
        if (window != null) {
            // Two packed ARGB colors form a top-to-bottom gradient behind the content.
            window.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-11890440, -6963201}));
            // Content draws under the system bars; color 0 makes both bars fully transparent.
            WindowSetup.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(0);
            window.setNavigationBarColor(0);
        }
        // Until the agreement is accepted, the splash content is shown instead of the launch
        // block.
        if (!Preferences.INSTANCE.getBoolean("accept_agreement")) {
            ActivityContent.setContent(this, AppUtils.composableLambda(new SplashContent(this, 1), 111182445, true));
        } else {
            Launcher.launch(this, AppDispatchers.shared, new SplashLaunchBlock(this, null), 2);
        }
    }
}
