package com.iq.zujimap.ui.act

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.account.AccountSettingsScreen
import app.account.BindPhoneScreen
import app.account.CancelAccountScreen
import app.account.NicknameScreen
import app.nav.LocalNavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.display.LifecycleScopes.launchOnLifecycle
import app.flow.ResetActivityFlagJob
import com.iq.zujimap.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

/**
 * The host of the app's navigation graph. The graph holds the routes whose content is in the
 * build; "home" is the start.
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
            CompositionLocalProvider(LocalNavController provides controller) {
                NavHost(controller, startDestination = "home") {
                    composable("home") {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(stringResource(R.string.app_name))
                        }
                    }
                    // The account routes (ComposableRouteFactory 17, 13, 4 and 15).
                    composable("account_setting") { AccountSettingsScreen() }
                    composable("nickname") { NicknameScreen() }
                    composable(
                        "bind_phone?canBack={canBack}",
                        arguments = listOf(navArgument("canBack") { type = NavType.BoolType; defaultValue = false }),
                    ) { BindPhoneScreen(it.arguments?.getBoolean("canBack") ?: false) }
                    composable("account_cancel") { CancelAccountScreen() }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        launchOnLifecycle(block = ResetActivityFlagJob(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
