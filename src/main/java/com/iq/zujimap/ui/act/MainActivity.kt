package com.iq.zujimap.ui.act

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.display.LifecycleScopes.launchOnLifecycle
import app.flow.ActivityDismissCoroutine
import app.flow.ResetActivityFlagJob
import app.navigation.MainNavHost
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * The host of the app's navigation graph (MainNavHost, started at "home"). On start it asks a
 * logged-out user to log in (ActivityDismissCoroutine).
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
            MainNavHost(controller)
        }
        @Suppress("UNCHECKED_CAST")
        launchOnLifecycle(block = ResetActivityFlagJob(this, null) as suspend CoroutineScope.() -> Unit)
        @Suppress("UNCHECKED_CAST")
        launchOnLifecycle(block = ActivityDismissCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
