/*
 * Drives the app's Retrofit APIs from ApiFactory against the in-process ZujiServer stub under
 * Robolectric. Most tests first build a session through sendCode and login: slide captcha, phone
 * code, phone login, and tokens saved in UserSession. bizCode turns an expected refusal into the
 * number from the error body. The server is shared between tests and keeps its own clock, captchas
 * and sent codes, so tests use distinct phone numbers and setUp clears the session.
 */
package app.auth2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.compose.runtime.mutableStateOf
import app.area.cityListRetry
import app.context.AppContext
import app.crash.UserInfoFetcher
import app.media.UserSession
import app.ui2.fetchTemplate
import com.iq.zujimap.bean.CitiesBean
import com.iq.zujimap.bean.TemplateBean
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import stubs.server.ZujiServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerApiTest {
    private lateinit var server: ZujiServer

    @Before
    fun setUp() {
        AppContext.instance = ApplicationProvider.getApplicationContext()
        // Started before ApiFactory is first touched, which reads the base URL once.
        server = ZujiServer.startShared()
        // Drops tokens that an earlier test's login left in UserSession.
        UserSession.clear()
    }

    /** The code the phone gets, after the slide captcha the server asks for is solved. */
    private suspend fun sendCode(phone: String): String {
        // The captcha is solved with the gap the server reports for that id, and the same id goes
        // with the code request; the code is then read back from the server's record, where !!
        // fails the test if none was sent.
        val captcha = ApiFactory.mapApi.getSlideCaptcha()
        ApiFactory.mapApi.validSlideCaptcha(mapOf("slideCaptchaId" to captcha.id, "x" to server.captchaGap(captcha.id).toString()))
        ApiFactory.mapApi.sendPhoneCode("+86", phone, captcha.id, 0)
        return server.lastCode("+86", phone)!!
    }

    private suspend fun login(phone: String) {
        val auth = ApiFactory.authApi.phoneLogin("+86", phone, sendCode(phone))
        UserSession.saveTokens(auth.accessToken, auth.refreshToken)
    }

    /**
     * The call must throw HttpException. If it returns, fail throws an AssertionError, which this
     * catch does not take, and the 0 only gives the block its Int type. The result is the bizCode
     * field of the JSON error body, not the HTTP status.
     */
    private fun bizCode(call: suspend () -> Any?): Int = runBlocking {
        try {
            call()
            fail("the server should refuse")
            0
        } catch (e: HttpException) {
            JSONObject(e.response()!!.errorBody()!!.string()).getInt("bizCode")
        }
    }

    @Test
    fun phoneCodeLogsInAndTheProfileIsRead() = runBlocking {
        login("13800000001")
        val user = UserInfoFetcher()()
        assertEquals("13800000001", user.phone)
        assertEquals(UserSession.getUserId(), user.id)
    }

    @Test
    fun wrongCodeIsRefusedAndLeavesNoSession() {
        val code = runBlocking { sendCode("13800000002") }
        // Chooses between two fixed codes so that the result always differs from the code really
        // sent.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals(1002, bizCode { ApiFactory.authApi.phoneLogin("+86", "13800000002", wrong) })
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun codeWithoutSolvedCaptchaAsksForTheCaptcha() {
        assertEquals(1001, bizCode { ApiFactory.mapApi.sendPhoneCode("+86", "13800000003", null, 0) })
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        login("13800000004")
        val before = UserSession.accessToken
        // Three hours (10,800,000 ms) on the server's clock: the profile call still succeeds and
        // the stored access token changes, so the refresh happened behind the call.
        server.advanceClock(3 * 3600_000L)
        assertEquals("13800000004", ApiFactory.mapApi.getProfile().phone)
        assertNotEquals(before, UserSession.accessToken)
    }

    @Test
    fun refusedRefreshEndsTheSession() {
        runBlocking { login("13800000005") }
        // 31 days (2,678,400,000 ms; the L keeps the product a Long) outlasts the refresh as well,
        // so the call ends in bizCode 401 and the session is cleared.
        server.advanceClock(31 * 24 * 3600_000L)
        assertEquals(401, bizCode { ApiFactory.mapApi.getProfile() })
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun coveredCitiesComeBackAndAreCounted() = runBlocking {
        login("13800000006")
        // Four cities are lit. cityListRetry groups them under three parents (11, 12, 21).
        // Statistics with 0 count 2 countries, 3 provinces and 4 cities; with 1 they count one
        // fewer of each.
        ApiFactory.mapApi.coverCity(CitiesBean(listOf(101, 102, 103, 201)))
        val lit = cityListRetry(true)
        assertEquals(listOf(11, 12, 21), lit.map { it.id })
        assertEquals(listOf(101, 102, 103, 201), lit.flatMap { it.children.orEmpty() }.map { it.id })
        val world = ApiFactory.mapApi.getLightUpStatistics(0)
        assertEquals(listOf(2, 3, 4), listOf(world.countryCount, world.provinceCount, world.cityCount))
        val china = ApiFactory.mapApi.getLightUpStatistics(1)
        assertEquals(listOf(1, 2, 3), listOf(china.countryCount, china.provinceCount, china.cityCount))
    }

    @Test
    fun playedTemplateIsCountedAndAnUnknownOneStopsLoading() = runBlocking {
        val first = ApiFactory.mapApi.pageMoveTemplate(mapOf("currentPage" to "1", "pageSize" to "2")).data[0]
        val loading = mutableStateOf(true)
        // Fetching the first template adds one to its play count, as seen on an unfiltered page,
        // and leaves loading true; the unknown id 999 turns loading off.
        fetchTemplate(mutableStateOf(first), loading)
        assertEquals(first.playCount + 1, ApiFactory.mapApi.pageMoveTemplate(emptyMap()).data[0].playCount)
        assertTrue(loading.value)
        fetchTemplate(mutableStateOf(TemplateBean(id = 999)), loading)
        assertFalse(loading.value)
    }
}
