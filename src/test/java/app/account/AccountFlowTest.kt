/*
 * Runs the account flows through the real screens: logging in with the slide captcha and an SMS
 * code, refusing a wrong code or an empty phone, binding a phone after a WeChat login, renaming,
 * changing the avatar, and cancelling the account. Tests that need the login UI go through
 * openLogin(), requestCode() and solveCaptcha(). Profile tests log in directly with loggedIn() and
 * open the account settings page with openAccountSettings(). Every wait uses await(), which
 * interleaves real sleeps with advances of the main looper's clock.
 */
package app.account

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.ApiFactory
import app.crash.UserViewModel
import app.media.ConfigManager
import app.media.UserSession
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import com.iq.zujimap.ui.act.login.LoginActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.server.ZujiServer
import java.time.Duration

/**
 * The account job against the stand-in server: login with the slide captcha and the SMS code,
 * its refusals, binding a phone after a WeChat login, the nickname, cancelling the account.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountFlowTest {
    /**
     * The rule is created empty because Robolectric builds each activity; the rule only queries
     * Compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var server: ZujiServer

    /**
     * Clears the session and the stored config so each test starts logged out at the agreement
     * screen.
     */
    @Before
    fun start() {
        server = ZujiServer.startShared()
        UserSession.clear()
        ConfigManager.getInstance().clearAll()
    }

    /**
     * Advances the main looper's fake clock, then lets Compose settle.
     */
    private fun idle(ms: Long = 50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        rule.waitForIdle()
    }

    /** Waits (the calls run on the IO threads) until [done], letting the main looper's clock run. */
    private fun await(what: String, done: () -> Boolean) {
        // Checks before each wait, so a condition that is already true costs nothing. At most 200
        // rounds of 25 ms real sleep plus 50 ms of looper time, then AssertionError.
        repeat(200) {
            if (done()) return
            Thread.sleep(25)
            idle()
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun awaitToast(text: String) = await("toast $text") { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Matches substrings, so a value embedded in a longer label, such as a phone number, still
     * counts.
     */
    private fun awaitText(text: String) = await(text) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Text fields are found by index in screen order; on the login page 0 is the phone and 1 is
     * the code.
     */
    private fun field(index: Int) = rule.onAllNodes(hasSetTextAction())[index]

    /**
     * Slides the captcha's block to where the gap is, as a person sees it: the thumb travels the
     * track less its own width, and the drag counts from where it passes the touch slop.
     */
    private fun solveCaptcha() {
        awaitText("请完成安全验证")
        // The gap comes from the newest captcha the server issued, and the fraction scales it to
        // the thumb's travel; for example, a gap of 125 gives 0.5.
        val gap = server.newestCaptchaGap()
        val fraction = gap / 250f
        // The thumb starts at the track's left end and the hint text sits in the track's middle: the
        // thumb can travel the track's width less its own (64 dp).
        val thumb = rule.onNodeWithContentDescription("拖动滑块完成拼图")
        // The thumb and the hint share the same string, as content description and as text, so
        // both nodes are found by it.
        val thumbCenter = thumb.fetchSemanticsNode().boundsInRoot.center.x
        val trackCenter = rule.onNodeWithText("拖动滑块完成拼图").fetchSemanticsNode().boundsInRoot.center.x
        thumb.performTouchInput {
            val thumbLeft = thumbCenter - 32f * density
            // The track's width is twice the distance from the thumb's left edge to the track's
            // center. With density 2, a thumb center at 100 and a track center at 360: left is 36,
            // travel is 2·324−128 = 520, and a fraction of 0.5 drags 260 px.
            val travel = 2 * (trackCenter - thumbLeft) - 64f * density
            down(center)
            // The first move uses up the touch slop, so the dragged distance counts only from
            // where the drag is recognized.
            moveBy(Offset(viewConfiguration.touchSlop, 0f))
            moveBy(Offset(travel * fraction, 0f))
            moveBy(Offset(0f, 1f))
            up()
        }
    }

    /** From the start: the launcher's agreement agreed, the home opens the login page for a logged-out user. */
    private fun openLogin(): LoginActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        rule.onNodeWithText("\u540c\u610f").performClick()
        rule.waitForIdle()
        // MainActivity gets the launch screen's intent; for a logged-out user it then starts the
        // login page, which is asserted and built next.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        val gate = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, gate.component?.className)
        return Robolectric.buildActivity(LoginActivity::class.java, gate).setup().get()
    }

    /** On the login page: the phone, the captcha, the code that came by SMS. */
    private fun requestCode(phone: String): String {
        field(0).performTextInput(phone)
        // The captcha appears only after the code is requested with a phone entered.
        rule.onNodeWithText("获取验证码").performClick()
        solveCaptcha()
        awaitToast("验证码已发送，请注意查收")
        // The code is read from what the server recorded for that number.
        return server.lastCode("+86", phone)
    }

    /** Logs in by the server's own calls (the start of the tests that are about the profile). */
    private fun loggedIn(phone: String) = runBlocking {
        // Logs in by the API calls in the server's order, without the UI, then saves the tokens
        // and calls UserViewModel.incrementCount.
        val captcha = ApiFactory.mapApi.getSlideCaptcha()
        ApiFactory.mapApi.validSlideCaptcha(mapOf("slideCaptchaId" to captcha.id, "x" to server.captchaGap(captcha.id).toString()))
        ApiFactory.mapApi.sendPhoneCode("+86", phone, captcha.id, 0)
        val auth = ApiFactory.authApi.phoneLogin("+86", phone, server.lastCode("+86", phone))
        UserSession.saveTokens(auth.accessToken, auth.refreshToken)
        UserViewModel.incrementCount()
    }

    private fun openAccountSettings(): MainActivity {
        // Built without an intent and sent straight to the account settings route.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.navController.navigate("account_setting")
        idle()
        return main
    }

    @Test
    fun solvingTheCaptchaGettingACodeAndLoggingInShowsTheUserInTheProfile() {
        val login = openLogin()
        val code = requestCode("13800138001")
        field(1).performTextInput(code)
        rule.onNodeWithText("我已阅读并同意《用户协议》和《隐私政策》").assertExists()
        // The first toggleable node is the agreement checkbox shown above; the login is attempted
        // only after it is ticked.
        rule.onAllNodes(androidx.compose.ui.test.isToggleable())[0].performClick()
        rule.onNodeWithText("登录").performClick()
        await("login") { login.isFinishing }
        // The login page finishes with RESULT_OK on success.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(UserSession.isLoggedIn())

        openAccountSettings()
        awaitText("13800138001")
        val id = UserSession.getUserId()
        // The profile shows the default name formed from the user id.
        awaitText("用户$id")
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        val login = openLogin()
        val code = requestCode("13800138002")
        // Enters a code that always differs from the real one: 222222 when the real code is
        // 111111, otherwise 111111.
        field(1).performTextInput(if (code == "111111") "222222" else "111111")
        rule.onAllNodes(androidx.compose.ui.test.isToggleable())[0].performClick()
        rule.onNodeWithText("登录").performClick()
        awaitToast("验证码错误")
        assertFalse(login.isFinishing)
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun anEmptyPhoneNumberIsRefusedBeforeAnythingIsSent() {
        openLogin()
        val before = server.requests().size
        rule.onNodeWithText("获取验证码").performClick()
        awaitToast("请输入完整的手机号")
        // Only requests made after the click are compared, so an empty list proves nothing was
        // sent.
        assertEquals(emptyList<String>(), server.requests().drop(before))
    }

    @Test
    fun aWeChatLoginWithoutAPhoneBindsOne() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Registers the messenger's package as installed before the login page is built.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val login = openLogin()
        rule.onAllNodes(androidx.compose.ui.test.isToggleable())[0].performClick()
        rule.onNodeWithText("微信登录").performClick()
        awaitText("绑定手机号")
        // The user is logged in before binding; the bind page still follows.
        assertTrue(UserSession.isLoggedIn())

        field(0).performTextInput("13800138003")
        rule.onNodeWithText("获取验证码").performClick()
        solveCaptcha()
        awaitToast("验证码已发送，请注意查收")
        field(1).performTextInput(server.lastCode("+86", "13800138003"))
        rule.onNodeWithText("绑定").performClick()
        await("bound") { login.isFinishing }
        val profile = runBlocking { ApiFactory.mapApi.getProfile() }
        assertEquals("13800138003", profile.phone)
        // The server's profile afterwards has the bound phone and keeps the WeChat link.
        assertTrue(profile.hasBindWechat)
    }

    @Test
    fun changingTheNicknameShowsItInTheProfile() {
        loggedIn("13800138004")
        openAccountSettings()
        val id = UserSession.getUserId()
        awaitText("用户$id")
        rule.onNodeWithText("昵称").performClick()
        idle()
        awaitText("昵称设置")
        // Replacement, not input, so the default name in the field is overwritten.
        field(0).performTextReplacement("旅行者")
        rule.onNodeWithText("保存").performClick()
        // The success toast is read from the app's resources rather than written out.
        awaitToast(ApplicationProvider.getApplicationContext<android.app.Application>().getString(com.iq.zujimap.R.string.upload_name_success))
        awaitText("旅行者")
        assertEquals("旅行者", runBlocking { ApiFactory.mapApi.getProfile() }.name)
    }

    @Test
    fun aPickedPictureBecomesTheAvatar() {
        loggedIn("13800138006")
        val main = openAccountSettings()
        val id = UserSession.getUserId()
        awaitText("用户$id")
        val bytes = byteArrayOf(9, 8, 7, 6, 5)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val picture = java.io.File(app.cacheDir, "avatar.png").apply { writeBytes(bytes) }
        // Index 0 is the first node showing the default name; clicking it starts the picture
        // picker.
        rule.onAllNodesWithText("用户$id")[0].performClick()
        idle()
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        // The avatar upload ends with the same success string as the nickname.
        awaitToast(app.getString(com.iq.zujimap.R.string.upload_name_success))
        val avatar = runBlocking { ApiFactory.mapApi.getProfile() }.avatar
        // The profile's avatar key must resolve on the server to exactly the bytes written.
        assertTrue(avatar != null && server.`object`(avatar).contentEquals(bytes))
    }

    @Test
    fun cancellingTheAccountLandsAtLogin() {
        loggedIn("13800138005")
        val main = openAccountSettings()
        rule.onNodeWithText("注销账号").performClick()
        idle()
        rule.onNodeWithText("申请注销").performClick()
        rule.onNodeWithText("确认注销").performClick()
        // peekNextStartedActivity leaves the intent in place, so the next line can still read it.
        await("login page") { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertFalse(UserSession.isLoggedIn())
        // The server's request log must contain the account cancellation call.
        assertTrue(server.requests().contains("POST /api/user/apply/write-off"))
    }
}
