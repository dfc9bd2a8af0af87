/*
 * Builds the main navigation graph inside a composable. While in composition it first starts a
 * coroutine that sets up the sport server service if MotionRepoHolder has none yet. It then
 * provides the controller through LocalNavController and registers the routes in a NavHost that
 * starts at "home". Most routes are drawn by a ThemeTokens body. The track and sport routes go
 * through the private Track helper, which remembers a TrackNavContent per controller and invokes
 * it with the animated scope and back-stack entry. Typed arguments with defaults let each body
 * read its values from the entry.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.nav.LocalNavController
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.collectui.CollectDialogs
import app.flow.ServiceInitCoroutine
import app.flow.ThemeTokens
import app.flow.TrackNavContent
import app.motion.MotionRepoHolder
import app.ui.recording.SqlExecutor

/**
 * MainActivity's navigation graph, started at "home". Each route is registered under the route
 * string the code navigates with and is drawn by its route table's body (ComposableRouteFactory's,
 * as ThemeTokens wraps them); the controller is provided to the screens as
 * [LocalNavController] (NavLocals.localNavController to the recovered files).
 */
@Composable
fun MainNavHost(navController: NavHostController) {
    // The sport pages' server service (ServiceInitCoroutine), made once as the graph starts
    val scope = rememberCoroutineScope()
    // With no keys, remember runs this block once while MainNavHost stays in composition, not on
    // every recomposition; the job belongs to the remembered scope and ends when the composition
    // leaves.
    remember {
        // The service is launched only while MotionRepoHolder.motionRemote is still null.
        if (MotionRepoHolder.motionRemote == null) {
            // UNDISPATCHED runs the block on the calling thread up to its first suspension;
            // ServiceInitCoroutine's result is cast unchecked to the launch block type.
            @Suppress("UNCHECKED_CAST")
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = ServiceInitCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        }
    }
    // Wrapping the NavHost lets any screen inside read the controller from LocalNavController
    // instead of taking it as a parameter.
    CompositionLocalProvider(LocalNavController provides navController) {
        NavHost(navController, startDestination = "home") {
            composable("web", content = ThemeTokens.lambda1)
            // Both arguments have defaults, so navigating to plain "album_detail" opens it with id
            // 0L and type 0.
            composable(
                "album_detail?id={id}&type={type}",
                listOf(navArgument("id") { type = NavType.LongType; defaultValue = 0L }, navArgument("type") { type = NavType.IntType; defaultValue = 0 }),
                ThemeTokens.lambda2,
            )
            composable("home", content = ThemeTokens.lambda3)
            composable("pick_city", content = ThemeTokens.lambda4)
            // canBack is a boolean that falls back to false when the route omits it.
            composable(
                "bind_phone?canBack={canBack}",
                listOf(navArgument("canBack") { type = NavType.BoolType; defaultValue = false }),
                ThemeTokens.lambda5,
            )
            composable("dark_mode", content = ThemeTokens.lambda6)
            composable("album_setting", content = ThemeTokens.lambda7)
            composable("bg_location", content = ThemeTokens.lambda8)
            composable("track/setting", content = ThemeTokens.lambda9)
            composable("about", content = ThemeTokens.lambda10)
            composable("anim_model_unlock", content = ThemeTokens.lambda11)
            composable("album_city", content = ThemeTokens.lambda12)
            composable("album", content = ThemeTokens.lambda13)
            composable("nickname", content = ThemeTokens.lambda14)
            composable("template_detail", content = ThemeTokens.lambda15)
            composable("account_cancel", content = ThemeTokens.lambda16)
            composable("animation_edit", content = ThemeTokens.lambda17)
            composable("account_setting", content = ThemeTokens.lambda18)
            composable("template_list", content = ThemeTokens.lambda19)
            // city and ids are nullable strings, read by the body from the back-stack entry's
            // arguments.
            composable(
                "album_city_detail?city={city}&ids={ids}",
                listOf(navArgument("city") { type = NavType.StringType; nullable = true }, navArgument("ids") { type = NavType.StringType; nullable = true }),
                ThemeTokens.lambda20,
            )
            composable("feedback", content = ThemeTokens.lambda21)
            // TrackNavContent's routes: the track editor, the sport pages, the footprint's share page, backup and management
            composable("track_edit?uuid={uuid}", listOf(navArgument("uuid") { type = NavType.StringType })) { Track(navController, 0, it) }
            // The number passed to Track picks which TrackNavContent body draws the route, so it
            // must stay paired with its route string.
            composable("sport_going") { Track(navController, 2, it) }
            // uuid falls back to its declared default when the query leaves it out.
            composable("sport_detail?uuid={uuid}", listOf(navArgument("uuid") { type = NavType.StringType; defaultValue = "" })) { Track(navController, 3, it) }
            composable("sport_setup") { Track(navController, 4, it) }
            composable("sport_history") { Track(navController, 5, it) }
            composable("sport_statistics") { Track(navController, 6, it) }
            composable("sport_share?uuid={uuid}", listOf(navArgument("uuid") { type = NavType.StringType; defaultValue = "" })) { Track(navController, 7, it) }
            composable("sport_playback") { Track(navController, 8, it) }
            // path and text are nullable strings; the share body reads them from the entry.
            composable(
                "track/share?path={path}&text={text}",
                listOf(navArgument("path") { type = NavType.StringType; nullable = true }, navArgument("text") { type = NavType.StringType; nullable = true }),
            ) { Track(navController, 9, it) }
            composable("track_backup") { Track(navController, 10, it) }
            composable("track_manage") { Track(navController, 11, it) }
            // share_light takes index 1, so the indices do not follow the order of registration.
            composable("share_light") { Track(navController, 1, it) }
            // These last two routes are drawn directly, without a ThemeTokens or TrackNavContent
            // body.
            composable("collect") { CollectDialogs.CollectListScreen() }
            composable("anim_track_add") { SqlExecutor.AnimTrackAddScreen() }
        }
    }
}

/** A route drawn by one of TrackNavContent's bodies (its route index). */
@Composable
private fun AnimatedContentScope.Track(navController: NavController, index: Int, entry: NavBackStackEntry) {
    // Keyed only on the controller, so the TrackNavContent is rebuilt only when the controller
    // changes; each call site passes a fixed index, and the result is invoked with this animated
    // scope and the entry.
    remember(navController) { TrackNavContent(navController, index) }.invoke(this, entry)
}
