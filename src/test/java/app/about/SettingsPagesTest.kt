/*
 * Drives the settings pages of the main navigation graph through Compose and Robolectric, against
 * a local test server. Before each test, setUp resets the server's latest build, the stored
 * config, the session and the night mode, so every test begins at the first launch. start() agrees
 * on the launch screen, builds MainActivity from the intent it started, and returns it; open()
 * then moves to a page by route. Work that finishes on other threads is awaited by waitFor, which
 * polls while advancing the main looper. Tests that need an account call login() before start(),
 * so the home already sees saved tokens.
 */
package app.about

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.PowerManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.ApiFactory
import app.media.ConfigManager
import app.media.UserSession
import com.iq.zujimap.App
import com.iq.zujimap.R
import com.iq.zujimap.bean.UpdateInfoBean
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import com.iq.zujimap.ui.act.UpdateActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.ZujiServer

/** The settings pages of the main graph, from the start (agreement), against the stand-in server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsPagesTest {
    /**
     * The rule is empty because Robolectric builds the activities; the rule only finds the Compose
     * content of whichever activity is showing.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The App instance is kept so the night mode test can call onCreate on it again.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()
    private lateinit var server: ZujiServer

    @Before
    fun setUp() {
        // The server must be ready before anything reaches the API, including login() and the
        // pages' own calls.
        server = ZujiServer.startShared()
        // The update test depends on this value: with 700 the update page shows 7.0.0 against the
        // installed 1.2.7, and with 670 the app answers that it is already current.
        server.latestBuild = 700
        // Clearing the stored config brings the agreement screen back, which start() clicks
        // through.
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
        // Resets the night mode left by a previous test, so the dark mode test starts from
        // following the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // AppCompat keeps every live activity's delegate in a static set and recreates them on a night
        // mode change: forget the activities earlier test classes left, as a fresh process would
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
    }

    /** Launches the launcher activity, agrees, and opens the home it goes to. */
    private fun start(): MainActivity {
        // setup() takes the activity through create, start and resume, so its Compose content is
        // on screen before the click.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        // nextStartedActivity removes the intent it returns, so the home's intent is read only
        // once.
        val home = shadowOf(splash).nextStartedActivity
        // MainActivity is built with the launch screen's intent, so it gets whatever extras that
        // intent carries.
        val main = Robolectric.buildActivity(MainActivity::class.java, home).setup().get()
        rule.waitForIdle()
        // Without this, a later nextStartedActivity would return the login page first, and the
        // update test's final null check would fail.
        shadowOf(main).clearNextStartedActivities() // the login gate's page for a logged-out user
        return main
    }

    /**
     * Navigates by route string on the activity's own NavController, then lets composition settle
     * before the caller asserts.
     */
    private fun open(main: MainActivity, route: String) {
        main.navController.navigate(route)
        rule.waitForIdle()
    }

    /**
     * Times out on a 15 second wall-clock deadline and throws IllegalStateException naming what it
     * waited for.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each round moves the main looper's fake clock 50 ms so posted delays and throttles
            // can run, lets Compose go idle, then sleeps 20 ms of real time for IO threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    /**
     * Calls the API in the server's order: fetch a captcha, validate it at the gap the server
     * reports, send the code for that captcha id, then log in with the code the server recorded.
     * The !! throws if no code was recorded.
     */
    private fun login(phone: String) = runBlocking {
        val captcha = ApiFactory.mapApi.getSlideCaptcha()
        ApiFactory.mapApi.validSlideCaptcha(mapOf("slideCaptchaId" to captcha.id, "x" to server.captchaGap(captcha.id).toString()))
        ApiFactory.mapApi.sendPhoneCode("+86", phone, captcha.id, 0)
        val auth = ApiFactory.authApi.phoneLogin("+86", phone, server.lastCode("+86", phone)!!)
        // Saving the tokens before start() is what makes the home treat the user as logged in.
        UserSession.saveTokens(auth.accessToken, auth.refreshToken)
    }

    /**
     * Checks that a manual night mode is applied at once and is restored from storage when the
     * application starts again.
     */
    @Test
    fun nightModeChosenIsSetAndKeptAfterARestart() {
        val main = start()
        open(main, "dark_mode")
        // Following the system hides the manual choice; switching it off shows light and dark.
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        // Index 1 is used because the dark mode label appears on more than one node once the
        // manual choice shows.
        rule.onAllNodesWithText(app.getString(R.string.dark_mode))[1].performClick()
        rule.waitForIdle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // Resetting only the in-memory mode and then running onCreate again shows that the dark
        // choice comes back from the stored config.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun theTrackSettingsShowHowFarBackgroundRecordingIsSetUpAndReadItAgainOnResume() {
        // Stores the background recording as already switched on, so the page checks for missing
        // permissions instead of showing it off.
        ConfigManager.mmkv.encode("background_track_enabled", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        // The controller is kept so the test can pause and resume the activity later.
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        open(controller.get(), "track/setting")
        // Switched on, but background location and the battery exemption are missing
        rule.onNodeWithText("\u672a\u5b8c\u5168\u5f00\u542f").assertExists()

        // Granted in the system settings meanwhile: the page reads them again when it comes back
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // Marks the app as exempt from battery optimization, the second condition the page reads.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // Pausing and resuming is what makes the page read the permission and battery state again.
        controller.pause().resume()
        rule.waitForIdle()
        rule.onNodeWithText("\u5df2\u5f00\u542f").assertExists()
    }

    @Test
    fun aboutShowsTheAppsVersion() {
        val main = start()
        open(main, "about")
        // The version comes from the package manager, so this pins the installed build to the
        // number the update page also shows.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("1.2.7", version)
        rule.onNodeWithText("版本 $version").assertExists()
        rule.onNodeWithText("去应用市场评分").assertExists()
    }

    /** The URL the web page (route "web") loaded. */
    private fun loadedUrl(main: MainActivity): String? {
        // Searches the view tree breadth first from the decor view and returns the last URL loaded
        // by the first WebView it finds, or null if there is none.
        val views = ArrayDeque<android.view.View>(listOf(main.window.decorView))
        while (views.isNotEmpty()) {
            val view = views.removeFirst()
            if (view is android.webkit.WebView) return shadowOf(view).lastLoadedUrl
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) views.add(view.getChildAt(i))
        }
        return null
    }

    @Test
    fun theAboutLinksOpenTheAgreementThePolicyAndTheAppStore() {
        val main = start()
        open(main, "about")
        // Each pair gives a row label and the page name expected at the end of the loaded URL.
        for ((label, page) in listOf(R.string.user_agreement to "user-agreement.html", R.string.privacy_policy to "privacy.html")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the about rows' click throttle
            rule.onNodeWithText(app.getString(label)).performClick()
            rule.waitForIdle()
            // Both rows must open the web route, not another activity.
            assertEquals("web", main.navController.currentDestination?.route)
            rule.onNodeWithText(app.getString(label)).assertExists() // the page's title
            assertEquals("https://legal.example/$page", loadedUrl(main))
            // Going back returns to the about page, so the next label in the loop can be clicked
            // there.
            main.navController.popBackStack()
            rule.waitForIdle()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        rule.onNodeWithText(app.getString(R.string.about_item_three)).performClick()
        // The third row starts an external ACTION_VIEW intent whose id query parameter is the
        // app's package.
        val market = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("com.iq.zujimap", market.data!!.getQueryParameter("id"))
    }

    @Test
    fun aNewerVersionOpensTheUpdatePageAndTheSameVersionDoesNot() {
        val main = start()
        open(main, "about")
        // The check runs off the main thread, so the started intent is captured inside waitFor
        // rather than read once.
        rule.onNodeWithText(app.getString(R.string.about_item_one)).performClick()
        var started: Intent? = null
        waitFor("the update page") { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(UpdateActivity::class.java.name, started!!.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("7.0.0", started!!.getParcelableExtra<UpdateInfoBean>("bean")!!.lastestVersion)
        // Building UpdateActivity from the captured intent shows that the bean carries both the
        // current and the new version.
        Robolectric.buildActivity(UpdateActivity::class.java, started).setup()
        rule.onNodeWithText("当前版本：1.2.7\n更新版本：7.0.0").assertExists()

        // Lowering the server build below the installed version makes the same row report that no
        // update exists.
        server.latestBuild = 670
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // past the about row's click throttle
        rule.onNodeWithText(app.getString(R.string.about_item_one)).performClick()
        waitFor("the answer") { ShadowToast.getTextOfLatestToast() == "已经是最新的版本了" }
        // Null confirms that the second check started nothing, because every earlier intent has
        // already been consumed.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun feedbackWithAPictureReachesTheServer() {
        login("13800000021")
        val main = start()
        open(main, "feedback")
        rule.onNodeWithText("请填写您的建议或问题，感谢您的支持(必填)").assertExists()
        // Eight known bytes are written so the upload can be compared byte for byte with what the
        // server stored.
        val bytes = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
        val picture = File(app.cacheDir, "feedback.png").apply { writeBytes(bytes) }
        rule.onNode(hasSetTextAction()).performTextInput("轨迹少了一段")
        rule.onNodeWithContentDescription("add picture").performClick()
        rule.waitForIdle()
        // The picture button starts an activity for result; feeding it a file Uri stands in for
        // the user picking a picture.
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        rule.waitForIdle()
        // The feedback count is read before submitting because the server keeps feedback across
        // tests, so only growth proves this submission.
        val before = server.feedback().size
        rule.onNodeWithText("提交").performClick()
        waitFor("the feedback") { server.feedback().size > before }
        val sent = server.feedback().last()
        assertEquals("轨迹少了一段", sent.getString("content"))
        assertEquals(1, sent.getJSONArray("photos").length())
        // The photo entry is a key that the server resolves back to the stored bytes.
        assertArrayEquals(bytes, server.`object`(sent.getJSONArray("photos").getString(0)))
    }

    @Test
    fun emptyFeedbackIsRefused() {
        login("13800000022")
        val main = start()
        open(main, "feedback")
        // With no text entered, the count must stay the same and the page must stay open after the
        // refusal.
        val before = server.feedback().size
        rule.onNodeWithText("提交").performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "反馈内容不能为空" }
        assertEquals(before, server.feedback().size)
        assertFalse(main.isFinishing)
    }
}
