package app.captions

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.ApiFactory
import app.login.ui.PhoneAuthHelper
import androidx.room.util.performBlocking
import app.backup.MapConfig
import app.database.migration.DeferredActionFunction
import app.entity.CollectEntity
import app.media.ConfigManager
import app.media.DateFormats
import app.media.UserSession
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.zujimap.R
import com.iq.zujimap.bean.CitiesBean
import com.iq.zujimap.bean.MapStatisticBean
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.mapbox.geojson.Point
import org.junit.Assert.assertTrue
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MultiPoint
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import kotlin.math.abs
import app.display.DisplayUtil
import androidx.lifecycle.ViewModelProvider
import app.track3.AnimTrackViewModel
import org.robolectric.shadows.ShadowToast
import stubs.server.ZujiServer
import com.umeng.commonsdk.UMConfigure

/** The home route, reached through the start: the launcher activity, the agreement, MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeRouteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: ZujiServer

    @Before
    fun setUp() {
        // Before ApiFactory is first touched: it reads the server's address once
        server = ZujiServer.startShared()
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
    }

    private fun login(phone: String) = runBlocking {
        UserSession.clear()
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
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits in real time for the work on the IO threads, letting the main thread run what it posts. */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "condition still not met after 20 s; TEXTS " + rule.onAllNodes(androidx.compose.ui.test.SemanticsMatcher("any") { true }).fetchSemanticsNodes().map { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.joinToString().orEmpty() + "/" + n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription) { null }?.joinToString().orEmpty() } }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
        }
    }

    /** The track pages' Baidu map. */
    private fun baiduMap(view: View): com.baidu.mapapi.map.BaiduMap? = when (view) {
        is com.baidu.mapapi.map.MapView -> view.map
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { baiduMap(view.getChildAt(it)) }
        else -> null
    }

    /** What the Baidu map stand-in draws (it keeps its overlays to itself). */
    @Suppress("UNCHECKED_CAST")
    private fun overlays(home: MainActivity): List<Overlay> = baiduMap(home.window.decorView)?.let {
        com.baidu.mapapi.map.BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(it) as List<Overlay>
    } ?: emptyList()

    /** The lit-city page: the lighting tab. */
    private fun openLitCities() {
        rule.onNodeWithText("点亮").performClick()
        rule.waitForIdle()
    }

    private fun lit(count: Int, unit: String, statistic: MapStatisticBean) =
        String.format("点亮 %d个%s  点亮了 %.1f%%", count, unit, statistic.coverPercent)

    @Test
    fun theHomeMapShowsTheLitCitiesAndTheStatisticsTheServerCounts() {
        // Another user with one city, so the rank is counted against someone
        login("13900000011")
        runBlocking { ApiFactory.mapApi.coverCity(CitiesBean(listOf(101))) }
        login("13900000012")
        runBlocking { ApiFactory.mapApi.coverCity(CitiesBean(listOf(101, 102, 104, 201))) }
        val cities = runBlocking { ApiFactory.mapApi.getLightUpStatistics(0) }
        val provinces = runBlocking { ApiFactory.mapApi.getLightUpStatistics(1) }
        val countries = runBlocking { ApiFactory.mapApi.getLightUpStatistics(2) }

        start()
        openLitCities()
        waitForText(lit(4, "城市", cities))
        rule.onNodeWithText(String.format("战胜 %.0f%% 的用户", cities.surpassUserPercent)).assertExists()

        rule.onNodeWithText("省份").performClick()
        waitForText(lit(provinces.provinceCount, "省份", provinces))
        assertEquals(3, provinces.provinceCount)

        // The world counts countries; the city/province tabs are China's only (the switch takes one tap per 100 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        rule.onNodeWithText("世界").performClick()
        waitForText(lit(2, "国家或地区", countries))
        assertEquals(0, rule.onAllNodesWithText("省份").fetchSemanticsNodes().size)
    }

    @Test
    fun loggedOutTheHomeCountsNothingAndAsksForTheLogin() {
        // Umeng common starts once a process (MainActivity starts the SDKs): as on a fresh start, so that its check of
        // the share SDK beside it runs here (a share SDK older than it supports gets a toast, from a thread of its own)
        UMConfigure.isInit = false
        val home = start()
        openLitCities()
        waitForText(lit(0, "城市", MapStatisticBean()))
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"))
        rule.onNodeWithText("战胜 0% 的用户").assertExists()
        assertEquals(PhoneAuthHelper.LOGIN_ACTIVITY, shadowOf(home).nextStartedActivity?.component?.className)

        // Sharing the lit cities needs a login too (past the share's half-second debounce)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        rule.onNodeWithContentDescription("分享").performClick()
        assertEquals(PhoneAuthHelper.LOGIN_ACTIVITY, shadowOf(home).nextStartedActivity?.component?.className)
    }

    /**
     * A finished track recorded logged out (user id 0), [daysAgo] days back, north from 31° at longitude [lng]:
     * three fixes about 667 m apart; its line. The track database outlives a test.
     */
    private fun recordTrack(uuid: String, daysAgo: Long, lng: Double): List<List<Double>> {
        val end = System.currentTimeMillis() - daysAgo * 86_400_000L
        val fixes = (0..2).map {
            TrackPointEntity(lat = 31.0 + it * 0.006, lng = lng, acc = 10f, time = end - (2 - it) * 60_000L, uuid = uuid)
        }
        runBlocking(Dispatchers.IO) {
            val dao = TrackDB.getInstance().trackDao()
            fixes.forEach { dao.insertTrackPoint(it) }
            dao.insertTrack(TrackEntity(uuid, 0L, fixes.first().time, fixes.last().time, 3, 1334.0, 0, true, false))
        }
        return fixes.map { listOf(it.lng, it.lat) }
    }

    /** The track lines (the tracks layer, under the other layers). */
    private fun drawnLines(home: MainActivity) = overlays(home).filterIsInstance<Polyline>().filter { it.zIndex == 0 }.map { line ->
        line.points.map { listOf(it.longitude, it.latitude) }
    }

    @Test
    fun eachDayTabShowsThatDaysTrack() {
        // Recorded between two resumes of the home would only show after the next one; these are there before the start
        val today = recordTrack("home-route-today", 0, 121.0)
        val twoDaysAgo = recordTrack("home-route-day", 2, 121.5)
        val home = start()
        rule.onNodeWithText("今天").performClick()
        waitFor { today in drawnLines(home) && twoDaysAgo !in drawnLines(home) }

        rule.onNodeWithText("昨天").performClick()
        waitFor { today !in drawnLines(home) && twoDaysAgo !in drawnLines(home) }

        // The day page starts two days back (MapViewModel's lastPage)
        rule.onNodeWithText(DateFormats.format(java.time.LocalDate.now().minusDays(2))).performScrollTo().performClick()
        waitFor { twoDaysAgo in drawnLines(home) && today !in drawnLines(home) }
    }

    @Test
    fun theSportsTabShowsTheSportHome() {
        start()
        rule.onNodeWithText("运动").performClick()
        waitForText("添加")
        // The map's toolbar is the map pages' only
        assertEquals(0, rule.onAllNodesWithContentDescription("播放轨迹").fetchSemanticsNodes().size)
    }

    @Test
    fun aFavouritePlaceShowsAsItsMarker() {
        runBlocking(Dispatchers.IO) {
            val dao = TrackDB.getInstance().collectDao()
            performBlocking(dao.scope, false, true) {
                DeferredActionFunction(0, dao, CollectEntity(name = "西湖", latitude = 30.25, longitude = 120.14))(it)
            }
        }
        val home = start()
        rule.onNodeWithText("今天").performClick()
        waitFor { overlays(home).filterIsInstance<Marker>().any { it.position.latitude == 30.25 && it.position.longitude == 120.14 } }
    }

    @Test
    fun theMapSettingsChangeTheLineTheMapDraws() {
        val line = recordTrack("home-route-settings", 0, 122.0)
        val home = start()
        rule.onNodeWithText("今天").performClick()
        waitFor { line in drawnLines(home) }
        val width = { overlays(home).filterIsInstance<Polyline>().single { it.points.first().longitude == 122.0 }.width }
        assertEquals(DisplayUtil.dpToPx(3), width())

        // The settings sheet (the toolbar's 更多): the line width slider to its widest
        rule.onNodeWithContentDescription("更多").performClick()
        rule.onNodeWithText("地图设置").assertExists()
        rule.onAllNodes(hasSetProgressAction())[0].performSemanticsAction(SemanticsActions.SetProgress) { it(100f) }
        waitFor { width() == MapConfig.lineWidthRange.endInclusive.toInt() }
        // Kept for the next start
        assertEquals(MapConfig.lineWidthRange.endInclusive.toInt(), ConfigManager.getObject("map_config", MapConfig::class.java, null)!!.lineWidth)
    }

    @Test
    fun theHistoryRangePickedShowsItsPointsOnTheHistoryTab() {
        // Forty days back: outside the history tab's first range (the last 30 days)
        val old = recordTrack("home-route-history", 40, 123.0)
        val home = start()
        rule.onNodeWithText("历史").performClick()
        val points = { overlays(home).filterIsInstance<MultiPoint>().flatMap { it.multiPointItems }.map { listOf(it.point.longitude, it.point.latitude) } }
        waitFor { rule.onAllNodesWithText(" - ", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(old.none { it in points() })

        // The range opens the picker; every date, confirmed
        rule.onNodeWithText(" - ", substring = true).performClick()
        waitForText("1970-2099")
        rule.onNodeWithText("1970-2099").performClick()
        rule.onNodeWithText("确定").performClick()
        waitFor { old.all { it in points() } }
    }

    @Test
    fun playOpensTheAnimationOfTheDaysTracks() {
        recordTrack("home-route-play", 0, 122.0)
        val home = start()
        rule.onNodeWithText("今天").performClick()
        rule.onNodeWithContentDescription("播放轨迹").performClick()
        waitFor { home.navController.currentDestination?.route == "animation_edit" }
        // The editor imports the range's tracks: the places they pass become the animation's points
        val editor = ViewModelProvider(home.navController.currentBackStackEntry!!)[AnimTrackViewModel::class.java]
        waitFor { editor.points.value.any { !it.isEmpty } }
    }

    @Test
    fun playWithNoTracksSaysThereIsTooLittle() {
        // A user who recorded nothing: too little to animate, and the app says so
        login("13900000014")
        start()
        rule.onNodeWithContentDescription("播放轨迹").performClick()
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            ShadowToast.getTextOfLatestToast() != null
        }
        assertEquals("数据不足无法生成轨迹视频", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theToolbarsShareOpensTheDaysTravelAndMyLocationAsksForThePermission() {
        recordTrack("home-route-share", 2, 121.0)
        val home = start()
        // My location without a location permission: the prompt asks for it; declined, it goes
        rule.onNodeWithContentDescription("回到我的位置").performClick()
        waitForText(app.getString(R.string.location_permission_rationale))
        rule.onNodeWithText("取消").performClick()
        waitFor { rule.onAllNodesWithText(app.getString(R.string.location_permission_rationale)).fetchSemanticsNodes().isEmpty() }

        // Share on the day page: the map's picture and how far that day went, on the travel share page
        val day = java.time.LocalDate.now().minusDays(2)
        rule.onNodeWithText(DateFormats.format(day)).performScrollTo().performClick()
        rule.onNodeWithContentDescription("分享").performClick()
        waitFor { home.navController.currentDestination?.route == "track/share?path={path}&text={text}" }
        val arguments = home.navController.currentBackStackEntry!!.arguments!!
        // The tracks of that day (others' tests record there too) give whole kilometres
        assertTrue(arguments.getString("text")!!.matches(Regex("${day.year}年${day.monthValue}月${day.dayOfMonth}日，移动了[1-9]\\d*公里")))
        assertTrue(java.io.File(arguments.getString("path")!!).length() > 0)
    }
}

private fun hasSetProgressAction() = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)
