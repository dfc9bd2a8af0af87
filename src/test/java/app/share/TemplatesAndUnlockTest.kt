/*
 * Drives MainActivity against a shared ZujiServer in two flows. In the first, the template list
 * loads the server's templates and one opens in the animation editor with its places. In the
 * second, a locked vehicle model is unlocked by a code the app copies to the clipboard and the
 * server then redeems. Each test clears config and session first.
 */
package app.share

import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.ApiFactory
import app.media.ConfigManager
import app.media.UserSession
import com.iq.zujimap.App
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ZujiServer

/** The template videos and the model unlock from the start, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class TemplatesAndUnlockTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: ZujiServer

    @Before
    fun setUp() {
        // The server is kept so login can read a captcha's gap and the sent code, and the unlock
        // test can redeem a code.
        server = ZujiServer.startShared()
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
    }

    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /**
     * Each round moves the main looper and the Compose main clock on by 50 ms, then sleeps 10 ms
     * of real time so background threads can run. After 15 s of wall time, check fails with the
     * given name. Unlike a runCatching poll, an exception from done ends the wait at once.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.mainClock.advanceTimeBy(50)
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Runs the sign-in calls in order. It passes the slide captcha with the gap the server reports
     * for that id, then requests a +86 code. It then logs in with the last code the server
     * recorded for the number, where the !! fails the test if none was sent. The saved tokens make
     * later API calls and the app's start signed in.
     */
    private fun login(phone: String) = runBlocking {
        val captcha = ApiFactory.mapApi.getSlideCaptcha()
        ApiFactory.mapApi.validSlideCaptcha(mapOf("slideCaptchaId" to captcha.id, "x" to server.captchaGap(captcha.id).toString()))
        ApiFactory.mapApi.sendPhoneCode("+86", phone, captcha.id, 0)
        val auth = ApiFactory.authApi.phoneLogin("+86", phone, server.lastCode("+86", phone)!!)
        UserSession.saveTokens(auth.accessToken, auth.refreshToken)
    }

    @Test
    fun theTemplateListShowsTheServersTemplatesAndOneOpensInTheEditor() {
        val main = start()
        main.navController.navigate("template_list")
        waitFor("the templates") { shown("环游中国") }
        assertTrue(shown("樱花之旅") && shown("巴黎漫步"))
        // The server's three templates each show a play count of zero, hence three 0次播放 labels.
        assertEquals(3, rule.onAllNodesWithText("0次播放").fetchSemanticsNodes().size)

        // A template's page, and "make the same" opens the editor with its places.
        rule.onNodeWithText("环游中国").performClick()
        waitFor("the template page") { main.navController.currentDestination?.route == "template_detail" }
        rule.onNodeWithText("制作同款").performClick()
        waitFor("the template's places") { shown("北京") && shown("广州") && shown("杭州") }
        assertEquals("animation_edit", main.navController.currentDestination?.route)
    }

    @Test
    fun anUnlockCodeFromTheServerUnlocksItsModels() {
        // Tokens are saved before the activity is built, so MainActivity comes up signed in.
        login("13800000031")
        val main = start()
        main.navController.navigate("animation_edit")
        waitFor("the sample track") { shown("[示例]上海") }
        rule.onAllNodesWithText("交通工具")[0].performClick()
        waitFor("the models") { shown("高铁🔒") }

        // A locked model leads to the unlock page and its code.
        rule.onNodeWithText("高铁🔒").performClick()
        waitFor("the unlock page") { main.navController.currentDestination?.route == "anim_model_unlock" }
        rule.onNodeWithText("复制验证码去发送").performClick()
        var code: String? = null
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        waitFor("the unlock code") {
            // While … is not shown, the copy button is clicked again each round. The wait ends
            // once the clipboard holds a text item.
            if (!shown("…")) rule.onNodeWithText("复制验证码去发送").performClick()
            code = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
            code != null
        }

        // The official account's side: the code unlocks the models of group 1 for this user.
        assertTrue(server.redeemUnlockToken(code!!, 1))
        // Popping the unlock page returns to the editor, where the vehicle tab is opened again to
        // list the models.
        main.navController.popBackStack()
        rule.onAllNodesWithText("交通工具")[0].performClick()
        waitFor("the unlocked models") { shown("高铁") }
        assertFalse(shown("高铁🔒"))
        // Group 2 (below the 3D preview, further down the models) stays locked
        rule.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("自行车🔒"))
    }
}
