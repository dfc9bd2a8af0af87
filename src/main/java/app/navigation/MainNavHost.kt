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
import app.backup.IntParamAction
import app.collectui.CollectDialogs
import app.editor.TrackEditor
import app.settings.LocationSettings
import app.track2.TrackBase
import app.captions.HomeComposables
import app.crypto.CryptoUtil
import app.feedback.FeedbackScreen
import app.share.showUnlockScreen
import app.ui.recording.SqlExecutor
import app.ui2.VideoScreen
import app.flow.sportDestinations
import app.helper.AppHelper
import app.permission.PermissionScreens
import app.sections.SectionLists
import app.ui3.ComposeHelper
import app.util2.CommonUtils
import app.util2.SaveMapImagePage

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
            composable("dark_mode") { TrackBase.darkModeSettings(0, V.o_2.wrap(currentComposer)) }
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
            // The footprint album (ComposableRouteFactory 12, 1, 6 and 19).
            composable("album") { PermissionScreens.permissionScreen(); CommonUtils.DisplayText("足迹相册") }
            composable(
                "album_detail?id={id}&type={type}",
                arguments = listOf(navArgument("id") { type = NavType.LongType; defaultValue = 0L }, navArgument("type") { type = NavType.IntType; defaultValue = 0 }),
            ) { HomeComposables.showMediaPreview(it.arguments?.getLong("id") ?: 0L, it.arguments?.getInt("type") ?: 0, currentComposer, 0); CommonUtils.DisplayText("相册详情") }
            composable("album_setting") { ComposeHelper.AlbumSettingsScreen(); CommonUtils.DisplayText("相册设置") }
            composable(
                "album_city_detail?city={city}&ids={ids}",
                arguments = listOf(navArgument("city") { type = NavType.StringType; nullable = true }, navArgument("ids") { type = NavType.StringType; nullable = true }),
            ) { SectionLists.drawSectionList(it.arguments?.getString("city"), idList(it.arguments?.getString("ids"))); CommonUtils.DisplayText("相册城市详情") }
            // ComposableRouteFactory 3 (选择城市)
            composable("pick_city") { AppHelper.CitySelectScreen() }
            // ComposableRouteFactory 11 (相册城市列表; the route's name is a guess)
            composable("album_city") { app.utils.AppUtils.MapHintSection() }
            // The recorded tracks (issue 17): settings, background location, backup, management, editor, favourite places
            composable("track/setting") { TrackBase.trackSettings(0, V.o_2.wrap(currentComposer)) }
            composable("bg_location") { LocationSettings.BackgroundLocation() }
            // IntParamAction 0 and 1: the backup page and the track management page
            composable("track_backup") { IntParamAction(v3.m_2.wrap(navController), 0, 0).invoke(V.o_2.wrap(currentComposer), 0) }
            composable("track_manage") { IntParamAction(v3.m_2.wrap(navController), 0, 1).invoke(V.o_2.wrap(currentComposer), 0) }
            composable("track_edit?uuid={uuid}", listOf(navArgument("uuid") { type = NavType.StringType })) { entry ->
                TrackEditor.TrackEditorScreen(navController, entry.arguments!!.getString("uuid")!!)
            }
            composable("collect") { CollectDialogs.CollectListScreen() }
            // The animation editor, templates and the model unlock (ComposableRouteFactory 16, 20, 14, 10)
            composable("animation_edit") { SqlExecutor.AnimationEditScreen() }
            composable("anim_track_add") { SqlExecutor.AnimTrackAddScreen() }
            composable("template_list") { app.utils.AppUtils.GuideScreen() }
            composable("template_detail") { VideoScreen() }
            composable("unlock_model") { showUnlockScreen() }
            // TrackNavContent 2-7 (the sport pages)
            sportDestinations(navController)
            // TrackNavContent 1 (分享点亮城市)
            composable("share_light") {
                SaveMapImagePage(navController)
                CommonUtils.DisplayText("分享点亮城市")
            }
        }
    }
}

/** The ids of "album_city_detail": numbers separated by '.', e.g. "12.34"; none gives null. */
private fun idList(ids: String?): List<Long>? = if (ids.isNullOrEmpty()) null else ids.split('.').map { it.toLong() }
