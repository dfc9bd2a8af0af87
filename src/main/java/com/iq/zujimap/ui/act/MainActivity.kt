package com.iq.zujimap.ui.act

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.backup.importTrackFile
import app.display.LifecycleScopes.launchOnLifecycle
import app.flow.ActivityDismissCoroutine
import app.flow.ActivityFlagLaunchJob
import app.flow.ResetActivityFlagJob
import app.flow.ShortcutMenuCoroutine
import app.media.ConfigManager
import app.backup.ScreenContentLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * The host of the app's navigation graph (MainNavHost, started at "home"). On creation it starts the
 * background jobs (the footprint recording and the photo scan), and on start it asks a logged-out
 * user to log in (ActivityDismissCoroutine).
 */
class MainActivity : AppCompatActivity() {
    /** True until the first content is up; cleared by [ResetActivityFlagJob]. */
    @JvmField
    val keepSplash = AtomicBoolean(true)

    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph is drawn by the recovered content lambda (ScreenContentLambda 1: MainNavHost on navController)
        setContent {
            navController = rememberNavController()
            ScreenContentLambda(1, this@MainActivity).invoke(currentComposer, 0)
        }
        @Suppress("UNCHECKED_CAST")
        launchOnLifecycle(block = ResetActivityFlagJob(this, null) as suspend CoroutineScope.() -> Unit)
        // The footprint recording: scheduled or cancelled by the track_enable setting.
        @Suppress("UNCHECKED_CAST")
        launchOnLifecycle(block = ShortcutMenuCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // The photo scan, when the album setting "更新照片数据" is on.
        val loadMedia = mutableStateOf(ConfigManager.getBoolean("shouldLoadMedia"))
        @Suppress("UNCHECKED_CAST")
        launchOnLifecycle(block = ActivityFlagLaunchJob(this, loadMedia, null) as suspend CoroutineScope.() -> Unit)
        @Suppress("UNCHECKED_CAST")
        launchOnLifecycle(block = ActivityDismissCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        // A track file handed over by ImportTrackActivity
        launchOnLifecycle { importTrackFile() }
        // The SDKs, once the agreement is accepted: crash reports with the main loop's guard, analytics, the image loader
        app.crash.CrashInit.initSdks(this)
        @Suppress("UNCHECKED_CAST")
        launchOnLifecycle(block = app.flow.WarmUpCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        launchOnLifecycle { importTrackFile() }
    }
}
