package app.track3

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialog.PersistentLongStore
import app.media.ConfigManager
import app.media.UserSession
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.zujimap.App
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.ZujiServer

/**
 * The animation editor opened from the home's play button: places found by the place search, the route mode
 * switched (a place's vehicle and the video: FlyOverVideoTest); a draft saved is loaded again on the next opening.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class EditorFromHomeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        ZujiServer.startShared()
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
        PersistentLongStore.putLong(0L, "anim")
        // Today's track, which the play button animates
        val end = System.currentTimeMillis()
        val fixes = (0..2).map { TrackPointEntity(lat = 31.0 + it * 0.006, lng = 121.0, acc = 10f, time = end - (2 - it) * 60_000L, uuid = "editor-home") }
        runBlocking(Dispatchers.IO) {
            val dao = TrackDB.getInstance().trackDao()
            fixes.forEach { dao.insertTrackPoint(it) }
            dao.insertTrack(TrackEntity("editor-home", 0L, fixes.first().time, fixes.last().time, 3, 1334.0, 0, true, false))
        }
    }

    /** Runs the looper and the compose clock a step at a time until [done] (at most 1500 steps of 50 ms on their clocks). */
    private fun waitFor(what: String, done: () -> Boolean) = waitFor({ what }, done)

    private fun waitFor(what: () -> String, done: () -> Boolean) {
        repeat(1500) {
            // Time passes for the activities (the main looper) and for the screens' coroutines (the compose clock)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.mainClock.advanceTimeBy(50)
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(5)
        }
        fail("timed out waiting for ${what()}")
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        if (!ConfigManager.getBoolean("accept_agreement")) {
            rule.onNodeWithText(app.getString(R.string.agree)).performClick()
            rule.waitForIdle()
        }
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** The home's play button on today's tab: the editor, with today's track imported. */
    private fun openEditor(home: MainActivity): AnimTrackViewModel {
        rule.onNodeWithText("今天").performClick()
        rule.onNodeWithContentDescription("播放轨迹").performClick()
        waitFor("the editor") { home.navController.currentDestination?.route == "animation_edit" }
        val editor = ViewModelProvider(home.navController.currentBackStackEntry!!)[AnimTrackViewModel::class.java]
        waitFor("today's track imported") { editor.points.value.any { !it.isEmpty } }
        return editor
    }

    private fun clear() {
        rule.onNodeWithText("清空").performClick()
        rule.onNodeWithText("确定").performClick()
        waitFor("the empty track") { shown("选择起点") }
    }

    private fun addBySearch(keyword: String, address: String) {
        // The button takes one click in 500 ms (DispatchTask 5), counted on the uptime clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        rule.onNodeWithText("添加地点").performClick()
        rule.waitForIdle()
        rule.onNode(hasSetTextAction()).performTextInput(keyword)
        rule.onNode(hasSetTextAction()).performImeAction()
        waitFor("the place $keyword") { shown(address) }
        rule.onNodeWithText(address).performClick()
        waitFor("the editor") { shown("生成视频") }
    }

    /** Picks the curve ("曲线") or the straight line ("直线") in the route settings sheet: the box above its [label]. */
    private fun routeMode(label: String) {
        if (rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty()) rule.onNodeWithText("路线设置：", substring = true).performClick()
        waitFor("the route settings") { shown("直线") }
        // One click in 100 ms (the "line_type" throttle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        val aboveLabel = SemanticsMatcher("the box above $label") { node ->
            val siblings = node.parent?.children.orEmpty()
            val next = siblings.getOrNull(siblings.indexOfFirst { it.id == node.id } + 1)
            next?.config?.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true
        }
        rule.onNode(hasClickAction() and aboveLabel).performClick()
    }

    @Test
    fun placesFoundAndTheRouteMode() {
        val home = start()
        val editor = openEditor(home)
        clear()
        addBySearch("外滩", "上海市黄浦区中山东一路")
        addBySearch("西湖", "浙江省杭州市西湖区龙井路1号")
        waitFor("two places") { editor.points.value.count { !it.isEmpty } == 2 }

        // The planned route follows the mode picked in the route settings: a curve, then the straight line
        routeMode("曲线")
        waitFor("the curve") { editor.lineTypeFlow.value == 0 && editor.routeItems.value.isNotEmpty() }
        val curve = editor.routeItems.value
        routeMode("直线")
        waitFor({ "the straight route (type ${editor.lineTypeFlow.value}, ${editor.routeItems.value.size} points, curve ${curve.size})" }) { editor.lineTypeFlow.value == 1 && editor.routeItems.value != curve && editor.routeItems.value.isNotEmpty() }
        val (a, b) = editor.points.value.filter { !it.isEmpty }.map { it.positionState.getPosition() }
        val straight = editor.routeItems.value
        assertEquals(a.latitude, straight.first().latitude, 1e-6)
        assertEquals(b.latitude, straight.last().latitude, 1e-6)
        assertNotEquals(curve, straight)
    }

    @Test
    fun aDraftLeftBehindIsLoadedOnTheNextOpening() {
        val home = start()
        openEditor(home)
        clear()
        addBySearch("外滩", "上海市黄浦区中山东一路")
        addBySearch("西湖", "浙江省杭州市西湖区龙井路1号")
        rule.onNodeWithText("保存草稿").performClick()
        waitFor("the draft saved") { ShadowToast.getTextOfLatestToast() == "保存草稿成功" }

        // The editor is left; opened again from the home, it shows today's track; the draft comes back
        home.onBackPressedDispatcher.onBackPressed()
        waitFor("the home") { home.navController.currentDestination?.route != "animation_edit" }
        val editor = openEditor(home)
        rule.onNodeWithText("加载草稿").performClick()
        waitFor("the draft loaded") { ShadowToast.getTextOfLatestToast() == "加载草稿成功" && shown("外滩") && shown("西湖") }
        assertEquals(listOf("外滩", "西湖"), editor.points.value.map { it.name })
    }
}
