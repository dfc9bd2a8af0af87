package com.iq.zujimap.ui.act

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.about.AboutUtils
import app.crypto.CryptoUtil
import app.display.LifecycleScopes.launchOnLifecycle
import app.flow.ActivityFlagLaunchJob
import app.feedback.FeedbackScreen
import app.track2.darkModeSettings
import app.flow.ResetActivityFlagJob
import app.flow.ShortcutMenuCoroutine
import app.media.ConfigManager
import app.ui.recording.SqlExecutor
import app.ui2.VideoScreen
import app.utils.AppUtils
import app.share.showUnlockScreen
import com.iq.zujimap.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * The host of the app's navigation graph. The graph holds the routes whose content is in the
 * build; "home" is the start. On creation it starts the background jobs: the footprint recording
 * and the photo scan.
 */
class MainActivity : AppCompatActivity() {
    /** True until the first content is up; cleared by [ResetActivityFlagJob]. */
    @JvmField
    val keepSplash = AtomicBoolean(true)

    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val controller = rememberNavController()
            navController = controller
            NavHost(controller, startDestination = "home") {
                composable("home") {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(stringResource(R.string.app_name))
                    }
                }
                composable("web") { CryptoUtil.WebScreen() }
                composable("dark_mode") { darkModeSettings() }
                composable("about") { AboutUtils.AboutContent() }
                composable("feedback") { FeedbackScreen() }
                composable("animation_edit") { SqlExecutor.AnimationEditScreen() }
                composable("anim_track_add") { SqlExecutor.AnimTrackAddScreen() }
                composable("template_list") { AppUtils.GuideScreen() }
                composable("template_detail") { VideoScreen() }
                composable("unlock_model") { showUnlockScreen() }
            }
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
    }
}
