/*
 * Goes from the launcher's SplashActivity, agreed once, to the MainActivity it starts, then clicks
 * rows of the drawer. After each click the test checks either the navigation controller's current
 * route or the activity that Robolectric recorded as started. setUp starts the shared ZujiServer
 * and clears ConfigManager, UserSession and the stored "home" click time, so each test begins
 * logged out with no recent click. The logged-in test signs in through the server's API calls
 * before start() builds the home.
 */
package home

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.ApiFactory
import app.dialog.PersistentLongStore
import app.login.ui.PhoneAuthHelper
import app.media.ConfigManager
import app.media.UserSession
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

/** The home's drawer, reached through the start by clicks: its rows open their pages, its login row logs out after asking. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeDrawerTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: ZujiServer

    @Before
    fun setUp() {
        server = ZujiServer.startShared()
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
        // The home entries' last click time outlives a test, the host's clock doesn't
        PersistentLongStore.putLong(0L, "home")
    }

    /**
     * Signs in as the app would: fetch a slide captcha, answer it with the gap the server reports
     * for that id, and request a code under the same id. It then logs in with the last code the
     * server issued for that number and keeps both tokens in UserSession. runBlocking makes each
     * call finish before the next one starts.
     */
    private fun login(phone: String) = runBlocking {
        val captcha = ApiFactory.mapApi.getSlideCaptcha()
        ApiFactory.mapApi.validSlideCaptcha(mapOf("slideCaptchaId" to captcha.id, "x" to server.captchaGap(captcha.id).toString()))
        ApiFactory.mapApi.sendPhoneCode("+86", phone, captcha.id, 0)
        val auth = ApiFactory.authApi.phoneLogin("+86", phone, server.lastCode("+86", phone)!!)
        UserSession.saveTokens(auth.accessToken, auth.refreshToken)
    }

    /** The launcher activity, agreed once, and the MainActivity it opens. */
    private fun start(): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        // The home is built from the intent that the splash recorded as started, so it is opened
        // the way the splash opened it.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /** The home's entries take one click per half second ("home"): the clock moves past it before each. */
    private fun click(text: String) {
        // Moving the main looper's clock 600 ms goes past the half-second window, so a click that
        // comes right after the previous one is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    private fun openDrawer() {
        // The drawer counts as open when its "关于" row is on screen. Otherwise the menu button is
        // clicked, after the same 600 ms wait.
        if (rule.onAllNodesWithText("关于").fetchSemanticsNodes().isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            rule.onNodeWithContentDescription("menu").performClick()
            rule.waitForIdle()
        }
    }

    /**
     * Null while the nav controller has no current destination.
     */
    private fun route(home: MainActivity) = home.navController.currentDestination?.route

    @Test
    fun eachRowOfTheDrawerOpensItsPage() {
        val home = start()
        for ((row, page) in listOf("导入导出" to "track_backup", "足迹管理" to "track_manage", "深色模式" to "dark_mode", "关于" to "about")) {
            openDrawer()
            click(row)
            assertEquals(page, route(home))
            // popBackStack runs on the UI thread and takes the home back to its start route before
            // the next row is clicked.
            home.runOnUiThread { home.navController.popBackStack() }
            rule.waitForIdle()
        }
        // Logged out, the account and feedback rows and the login row ask for the login first
        for (row in listOf("账号设置", "意见反馈", "登录")) {
            openDrawer()
            click(row)
            // These rows start the login activity instead of navigating, which is why the route
            // stays "home".
            assertEquals(PhoneAuthHelper.LOGIN_ACTIVITY, shadowOf(home).nextStartedActivity?.component?.className)
            assertEquals("home", route(home))
        }
    }

    @Test
    fun loggedInTheAccountAndFeedbackOpenAndTheLogoutAsksFirst() {
        // Logs in before start(), so the drawer shows the rows of a logged-in user.
        login("13900000031")
        val home = start()
        for ((row, page) in listOf("账号设置" to "account_setting", "意见反馈" to "feedback")) {
            openDrawer()
            click(row)
            assertEquals(page, route(home))
            home.runOnUiThread { home.navController.popBackStack() }
            rule.waitForIdle()
        }
        openDrawer()
        click("退出登录")
        // Clicking logout first shows a confirmation, and cancelling it must keep the session.
        rule.onNodeWithText("确定退出登录吗？").assertExists()
        click("取消")
        assertTrue(UserSession.isLoggedIn())
        click("退出登录")
        click("确定")
        // The logout does not end within the click. The loop polls every 50 ms, idling the main
        // looper each time, for up to 20 seconds of wall time, and the assertion after it fails if
        // the session is still there.
        val end = System.currentTimeMillis() + 20_000
        while (UserSession.isLoggedIn() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(UserSession.isLoggedIn())
        rule.waitForIdle()
        // Once logged out, the drawer shows the login row again and the confirmation is gone.
        rule.onNodeWithText("登录").assertExists()
        assertEquals(0, rule.onAllNodesWithText("确定退出登录吗？").fetchSemanticsNodes().size)
    }
}
