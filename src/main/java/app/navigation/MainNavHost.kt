package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.account.AccountSettingsScreen
import app.account.BindPhoneScreen
import app.account.CancelAccountScreen
import app.account.NicknameScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.about.AboutUtils
import app.captions.HomeComposables
import app.crypto.CryptoUtil
import app.feedback.FeedbackScreen
import app.helper.AppHelper
import app.sections.SectionLists
import app.track2.darkModeSettings
import app.util2.CommonUtils
import app.util2.MapScreen

/**
 * MainActivity's navigation graph, started at "home". Each route is registered under the route
 * string the code navigates with and draws the screen its route table names; the controller is
 * provided to the screens as [NavLocals.localNavController].
 */
@Composable
fun MainNavHost(navController: NavHostController) {
    CompositionLocalProvider(NavLocals.localNavController provides navController) {
        NavHost(navController, startDestination = "home") {
            // ComposableRouteFactory 2 (首页)
            composable("home") { HomeComposables.showScaffoldContent(0, currentComposer) }
            composable("web") { CryptoUtil.WebScreen() }
            composable("dark_mode") { darkModeSettings() }
            composable("about") { AboutUtils.AboutContent() }
            composable("feedback") { FeedbackScreen() }
            // The account routes (ComposableRouteFactory 17, 13, 4 and 15).
            composable("account_setting") { AccountSettingsScreen() }
            composable("nickname") { NicknameScreen() }
            composable(
                "bind_phone?canBack={canBack}",
                arguments = listOf(navArgument("canBack") { type = NavType.BoolType; defaultValue = false }),
            ) { BindPhoneScreen(it.arguments?.getBoolean("canBack") ?: false) }
            composable("account_cancel") { CancelAccountScreen() }
            // ComposableRouteFactory 3 (选择城市)
            composable("pick_city") { AppHelper.CitySelectScreen() }
            // ComposableRouteFactory 11 (相册城市列表; the route's name is a guess) and 19 (相册城市详情)
            composable("album_city") { app.utils.AppUtils.MapHintSection() }
            composable(
                "album_city_detail?city={city}&ids={ids}",
                arguments = listOf(
                    navArgument("city") { type = NavType.StringType; nullable = true },
                    navArgument("ids") { type = NavType.StringType; nullable = true },
                ),
            ) { entry ->
                // ids: '.'-separated numbers, e.g. "12.34"; none or empty gives null
                val ids = remember { entry.arguments?.getString("ids")?.takeIf { it.isNotEmpty() }?.split('.')?.map { it.toLong() } }
                SectionLists.drawSectionList(remember { entry.arguments?.getString("city") }, ids)
            }
            // TrackNavContent 1 (分享点亮城市)
            composable("share_light") {
                MapScreen(navController)
                CommonUtils.DisplayText("分享点亮城市")
            }
        }
    }
}
