/*
 * Follows one user path on a 360×640 dp screen at xhdpi. It inserts today's three-point track,
 * passes the splash and taps a text on the home screen followed by the play button. It then holds
 * the AnimTrackViewModel of the animation_edit destination and opens the route settings sheet.
 * There it clicks the straight option, which has no text of its own, by finding the smallest
 * clickable node just above its label, and then a route mode. Each choice is checked through the
 * view model's lineTypeFlow, which waitFor polls while the main looper and Compose are run.
 */
package app.backup

import android.app.Application
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.media.ConfigManager
import app.media.UserSession
import app.track3.AnimTrackViewModel
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ZujiServer

/** TrailComposables' route settings, from the start: the home's play opens the animation editor, whose line they set. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RouteSettingsTest {
    /**
     * An empty rule: it finds the Compose content of the activities Robolectric builds below.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // The shared stub server is started before the app makes any network call.
        ZujiServer.startShared()
        // Stored config and the session are emptied, so each run starts like a fresh install.
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
    }

    private fun waitFor(condition: () -> Boolean) {
        // A 20 s wall-clock limit; check throws IllegalStateException once it passes.
        val end = System.currentTimeMillis() + 20_000
        // runCatching makes a condition that throws, such as a missing node, count as not met.
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "condition still not met after 20 s" }
            Thread.sleep(50)
            // idle() runs the main-looper tasks that are due without moving the clock; waitForIdle
            // then settles Compose.
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
        }
    }

    /**
     * Climbs parents up to the tree's root, so nodes can be matched to the label's window.
     */
    private fun root(node: SemanticsNode): SemanticsNode = generateSequence(node) { it.parent }.last()

    @Test
    fun choosingTheStraightLineInTheRouteSettingsDrawsThePlacesJoinedStraight() {
        // Today's track, so the play button has a day to animate
        val end = System.currentTimeMillis()
        // Latitudes 31.0, 31.006, 31.012 with longitudes 121.0, 121.004, 121.016 (i² steps), so
        // the three points are not on one line. They are timed 2, 1 and 0 minutes before now.
        val fixes = (0..2).map { TrackPointEntity(lat = 31.0 + it * 0.006, lng = 121.0 + it * it * 0.004, acc = 10f, time = end - (2 - it) * 60_000L, uuid = "route-settings") }
        runBlocking(Dispatchers.IO) {
            val dao = TrackDB.getInstance().trackDao()
            fixes.forEach { dao.insertTrackPoint(it) }
            // The track spans the first to the last fix, with 3 points.
            dao.insertTrack(TrackEntity("route-settings", 0L, fixes.first().time, fixes.last().time, 3, 1334.0, 0, true, false))
        }
        // The launcher's intent, so the splash gets what a launch from the home screen sends.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        // MainActivity is built from the intent the splash started after the agreement.
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        rule.onNodeWithText("\u4eca\u5929").performClick()
        rule.onNodeWithContentDescription("\u64ad\u653e\u8f68\u8ff9").performClick()
        waitFor { home.navController.currentDestination?.route == "animation_edit" }
        // The back-stack entry is the ViewModelStoreOwner, so the provider returns the instance
        // that destination already holds.
        val editor = ViewModelProvider(home.navController.currentBackStackEntry!!)[AnimTrackViewModel::class.java]
        assertEquals(0, editor.lineTypeFlow.value)

        // The sheet: the straight option is the box above its label
        rule.onNodeWithText("\u8def\u7ebf\u8bbe\u7f6e\uff1a\u66f2\u7ebf").performClick()
        waitFor { rule.onAllNodesWithText("\u8def\u7ebf\u8bbe\u7f6e").fetchSemanticsNodes().isNotEmpty() }
        val label = rule.onNodeWithText("\u76f4\u7ebf", useUnmergedTree = true).fetchSemanticsNode()
        // 10 dp above the label's top centre; at xhdpi (density 2) that is 20 px.
        val above = Offset(label.boundsInRoot.center.x, label.boundsInRoot.top - 10 * home.resources.displayMetrics.density)
        val box = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { root(it).id == root(label).id && it.boundsInRoot.contains(above) }.minBy { it.boundsInRoot.width }
        // The node's OnClick action is invoked directly on the idle UI thread instead of injecting
        // a touch.
        rule.runOnIdle { box.config[SemanticsActions.OnClick].action!!.invoke() }
        waitFor { editor.lineTypeFlow.value == 1 }
        // The sheet's summary text must now name the new line type.
        rule.onNodeWithText("\u8def\u7ebf\u8bbe\u7f6e\uff1a\u76f4\u7ebf").assertExists()

        // A route mode in the same sheet: walking
        rule.onNodeWithText("\u6b65\u884c", useUnmergedTree = true).performClick()
        waitFor { editor.lineTypeFlow.value == 5 }
    }
}
