package app.sport

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import app.sport.motion.MotionViewModel as SportHomeViewModel
import app.stats2.StatsViewModel
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.ApiFactory
import app.context.AppContext
import app.media.ConfigManager
import app.media.UserSession
import app.motion.MotionRepoHolder
import app.motion2.MotionViewModel
import app.motion2.PausedState
import app.motion2.RunningState
import app.motion2.MotionStatus
import app.footprint2.MotionMapViewModel
import app.footprint2.SportAction
import app.ui4.AltitudeCalculator
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.Polyline
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.iq.sports.repository.SportsDB
import com.iq.track.worker.Jobs
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import java.time.Duration
import kotlin.math.roundToInt
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import motion.Motion
import motion.TargetInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import stubs.server.ZujiServer

/**
 * Sports through the start: the agreement, a login at the stand-in server, then MainActivity's sport
 * routes with a run fed by the location manager.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SportRecordingTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val locationManager = app.getSystemService(LocationManager::class.java)
    private lateinit var server: ZujiServer
    private lateinit var mainController: org.robolectric.android.controller.ActivityController<MainActivity>
    private val main: MainActivity get() = mainController.get()

    @Before
    fun setUp() {
        AppContext.instance = app
        server = ZujiServer.startShared()
        ConfigManager.clearAll()
        UserSession.clear()
        resetSportsDb()
        com.iq.track.worker.Jobs.reviveUiDispatcher() // the history is a paging list
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        // The screens' view models cleared first, so no work of theirs reaches the next test's database
        if (::mainController.isInitialized) mainController.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        resetSportsDb()
        app.deleteDatabase("sports.db")
    }

    private fun resetSportsDb() {
        SportsDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.let { field ->
            (field.get(null) as SportsDB?)?.close()
            field.set(null, null)
        }
    }

    /** The launcher activity, the agreement agreed, and the home it opens. */
    private fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        val intent = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        splash.pause().stop().destroy()
        mainController = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Logs in at the stand-in server with a phone code, as the login screen does. */
    private fun login(phone: String) = runBlocking {
        val captcha = ApiFactory.mapApi.getSlideCaptcha()
        ApiFactory.mapApi.validSlideCaptcha(mapOf("slideCaptchaId" to captcha.id, "x" to server.captchaGap(captcha.id).toString()))
        ApiFactory.mapApi.sendPhoneCode("+86", phone, captcha.id, 0)
        val auth = ApiFactory.authApi.phoneLogin("+86", phone, server.lastCode("+86", phone)!!)
        UserSession.saveTokens(auth.accessToken, auth.refreshToken)
    }

    /** Runs the main looper and the screens' frames and effects, and waits until [done]. */
    private fun waitUntil(what: String, done: () -> Boolean) = Jobs.waitUntil(what, rule::waitForIdle, done)

    private fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The end button held down: its ring fills and its check waits 1.2 s on the screen's clock, moved on here. */
    private fun end() {
        rule.onNodeWithContentDescription("结束").performTouchInput { down(center) }
        rule.waitForIdle()
        rule.mainClock.advanceTimeBy(1500)
        rule.waitForIdle()
        // Still there when the run was too short (the page closes once the record is kept)
        if (rule.onAllNodes(hasContentDescription("结束")).fetchSemanticsNodes().isNotEmpty()) {
            rule.onNodeWithContentDescription("结束").performTouchInput { up() }
        } else {
            rule.onAllNodes(isRoot()).onFirst().performTouchInput { cancel() }
        }
    }

    /** A satellite fix [n] steps of 10 m north of the start, taken [offset] ms after now. */
    private fun fix(n: Int, offset: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 39.9 + n * 10.0 / 111319.49
        longitude = 116.39
        accuracy = 5f
        time = System.currentTimeMillis() + offset
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    /**
     * [seconds] of the run go by. The recording reads the wall clock (System.currentTimeMillis, which
     * Robolectric leaves running), so its time base (the start and the last tick) moves back by as
     * much; the main looper's clock moves on by as much.
     */
    private fun pass(vm: MotionViewModel, seconds: Long) {
        vm.lastTickMillis -= seconds * 1000
        vm.startTimeSec -= seconds
        idleFor(seconds)
    }

    /** The home's 运动 tab: the sport home, with the mileage of the sport it shows. */
    private fun openSportHome() {
        rule.onNodeWithText(app.getString(R.string.tab_sports)).performClick()
        waitUntil("the sport home") { rule.onAllNodes(hasText("总里程(公里)", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * A round button beside the sport at the sport page's bottom (icons without a description): the goal on its
     * left, the history on its right.
     */
    private fun clickBesideSport(label: String, left: Boolean) {
        val sport = rule.onAllNodesWithText(label).onLast().fetchSemanticsNode().boundsInRoot
        val beside = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter {
            it.boundsInRoot.center.y in sport.top..sport.bottom && if (left) it.boundsInRoot.right <= sport.left else it.boundsInRoot.left >= sport.right
        }.minBy { if (left) sport.left - it.boundsInRoot.right else it.boundsInRoot.left - sport.right }
        rule.onNode(SemanticsMatcher("beside $label") { it.id == beside.id }).performClick()
    }

    /** The sport home's click on running (start now, no goal); the recording starts once its countdown has run. */
    private fun startRun(): MotionViewModel {
        openSportHome()
        rule.onAllNodesWithText(Motion.MOTIONS[0].label).onLast().performClick()
        waitUntil("the recording page") { main.navController.currentBackStackEntry?.destination?.route == "sport_going" }
        val vm = recordingViewModel()
        waitUntil("started") { vm.stateFlow.value === RunningState.RUNNING }
        return vm
    }

    private fun recordingViewModel(): MotionViewModel {
        val entry = main.navController.currentBackStackEntry!!
        assertEquals("sport_going", entry.destination.route)
        return androidx.lifecycle.ViewModelProvider(entry)[MotionViewModel::class.java]
    }

    /**
     * [count] fixes 10 m apart, [seconds] apart. Each point's distance is added off the main thread
     * (DistanceCoroutine on Dispatchers.Default) and the end's check reads it: the next fix waits for it,
     * as the real fixes' interval does, so a loaded machine doesn't end the run on a lagging distance.
     */
    private fun walk(vm: MotionViewModel, count: Int, seconds: Long) {
        for (n in 0 until count) {
            if (n > 0) pass(vm, seconds)
            shadowOf(locationManager).simulateLocation(fix(n, n * seconds * 1000))
            val points = n + 1
            waitUntil("point $points recorded") { vm.locations.size == points }
            waitUntil("point $points measured") { vm.distance.value >= n * 10 - 1 }
        }
    }

    /** One frame of the activity's views drawn, as the display would draw it (the share card is captured from it). */
    private fun drawFrame() {
        val view = main.window.decorView
        view.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    private fun mapView(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapView(view.getChildAt(it)) }
        else -> null
    }

    private fun keepsScreenOn(view: View): Boolean =
        view.keepScreenOn || view is ViewGroup && (0 until view.childCount).any { keepsScreenOn(view.getChildAt(it)) }

    /** What the map stand-in draws (it keeps its overlays to itself). */
    @Suppress("UNCHECKED_CAST")
    private fun overlays(map: BaiduMap): List<Overlay> =
        BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(map) as List<Overlay>

    private fun stored(): List<MotionEntity> = runBlocking(Dispatchers.IO) {
        SportsDB.getInstance(app).localStore().getMotions(-1, 10, 0)
    }

    @Test
    fun aRunIsRecordedStoppedAndShownInTheHistoryItsDetailAndItsWeek() {
        start()
        login("13800000019")
        val vm = startRun()
        walk(vm, 16, 5)
        // The recording screen shows its distance as it goes
        waitUntil("the distance shown") { rule.onAllNodes(hasText("0.15")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("暂停").performClick()
        waitUntil("paused") { vm.stateFlow.value === PausedState.PAUSED }
        end()
        // Ended: the route is kept, its cover made, and the record's detail opens, which sends it up
        waitUntil("the record's detail") { main.navController.currentBackStackEntry?.destination?.route == "sport_detail?uuid={uuid}" }
        waitUntil("the run kept and sent up") { stored().singleOrNull()?.synced == true }
        // with its cover, the detail's map of its route, in the bucket
        assertTrue(stored().single().cover.orEmpty().contains("motion/"))
        // The server has it with its route
        assertTrue(runBlocking { MotionRepoHolder.motionRemote!!.loadLocations(vm.motionId) }!!.isNotEmpty())

        val run = stored().single()
        assertEquals(0, run.type)
        assertEquals(UserSession.getUserId(), run.uid)
        assertTrue("distance ${run.distance}", run.distance in 148f..152f)
        assertTrue("duration ${run.duration}", run.duration in 74..77)
        val distance = String.format("%.2f", run.distance / 1000f)
        val pace = (run.duration * 1000.0 / run.distance).roundToInt().let { String.format("%d’%d”", it / 60, it % 60) }

        // The history lists it with its distance and pace
        main.runOnUiThread { main.navController.navigate("sport_history") }
        waitUntil("the history listed") { rule.onAllNodes(hasText(pace)).fetchSemanticsNodes().isNotEmpty() }
        // The record's distance, and the same as the sport's total above the list
        rule.onAllNodesWithText(distance).assertCountEquals(2)

        // Its detail shows the same figures, and its route on the map
        rule.onNodeWithText(pace).performClick()
        waitUntil("the detail shown") { rule.onAllNodes(hasText("配速")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText(distance).assertExists()
        rule.onNodeWithText(pace).assertExists()
        rule.onNodeWithText(String.format("00:%02d:%02d", run.duration / 60, run.duration % 60)).assertExists()
        val route = overlays(mapView(main.window.decorView)!!.map).filterIsInstance<Polyline>().single()
        assertTrue("the route runs north 150 m", AltitudeCalculator.distance(route.points.first(), route.points.last()) in 148.0..152.0)
        // The line and its start and end markers (the end's over the start's) are the nodes of the map's composition
        val nodes = (mapView(main.window.decorView)!!.map as G5.d_2).p.filterIsInstance<app.map.overlay.MarkerListener>().single().manager.overlays
        assertTrue(nodes.filterIsInstance<app.map.overlay.OverlayClickHolder>().any { it.overlay === route })
        assertEquals(listOf(route.points.first(), route.points.last()),
            nodes.filterIsInstance<app.map.overlay.MarkerHandle>().map { it.marker }.sortedBy { it.zIndex }.map { it.position })

        // The statistics of its week (the history's date button) count it
        main.runOnUiThread { main.navController.popBackStack() }
        waitUntil("back in the history") { main.navController.currentBackStackEntry?.destination?.route == "sport_history" }
        // The header's buttons: back, then the date
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[1].performClick()
        waitUntil("the week counted") { rule.onAllNodes(hasText(distance)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("周统计数据").assertExists()
        rule.onNodeWithText("运动次数").assertExists()
        rule.onNodeWithText("1").assertExists()
    }

    @Test
    fun theHeadingSensorTurnsTheRecordingMap() {
        // The phone has a rotation-vector sensor
        val sensors = app.getSystemService(SensorManager::class.java)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        start()
        login("13800000032")
        val vm = startRun()
        // The heading reaches the map once the sensor is listened to and the screen collects the view model's heading
        // (on Dispatchers.Default: a real sensor reports on and on, this one once)
        waitUntil("the heading followed") { shadowOf(sensors).listeners.isNotEmpty() && vm.eventFlow.subscriptionCount.value > 0 }
        // The phone turned 90° to the left about the vertical: it heads west (270°), and the map turns to it
        val event = SensorEventBuilder.newBuilder().setSensor(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
            .setValues(floatArrayOf(0f, 0f, sin(PI / 4).toFloat(), cos(PI / 4).toFloat())).setTimestamp(1L).build()
        shadowOf(sensors).sendSensorEventToListeners(event)
        val map = mapView(main.window.decorView)!!.map
        waitUntil("the map turned to the heading") { abs(map.mapStatus.rotate - 270f) < 0.5f }
    }

    @Test
    fun endingARunTooShortAsksWhetherToGoOnAndKeepsNothing() {
        start()
        login("13800000020")
        val vm = startRun()
        walk(vm, 3, 5)
        rule.onNodeWithText("暂停").performClick()
        waitUntil("paused") { vm.stateFlow.value === PausedState.PAUSED }
        end()
        waitUntil("the question asked") { rule.onAllNodes(hasText("里程数太少，记录将无法保存要继续记录吗？")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("继续记录").performClick()
        waitUntil("running again") { vm.stateFlow.value === RunningState.RUNNING }
        assertEquals(emptyList<MotionEntity>(), stored())
    }

    @Test
    fun theSportHomePagesTheServersRecordsIntoTheStoreAndCountsTheirMileage() {
        start()
        login("13800000031")
        // A sport page made the sports service; the server holds 25 records of this user kept elsewhere
        main.runOnUiThread { main.navController.navigate("sport_history") }
        waitUntil("the sports service") { MotionRepoHolder.motionRemote != null }
        val uid = UserSession.getUserId()
        runBlocking {
            MotionRepoHolder.motionRemote!!.sync((1..25).map { MotionEntity("r$it", uid, 0, 1_700_000_000L + it * 3600, 1_700_000_000L + it * 3600 + 600, 600, 1000f) })
        }
        val home = ViewModelProvider(main)[SportHomeViewModel::class.java]
        waitUntil("both pages kept") { runBlocking(Dispatchers.IO) { SportsDB.getInstance(app).localStore().getMotions(-1, 100, 0) }.size == 25 }
        assertTrue(stored().all { it.synced })
        // The home's mileage counter of the sport shown counts them: 25 runs of 1 km
        waitUntil("the mileage counted") { home.totalMileage.value.text == "25.00\n${Motion.MOTIONS[0].label}总里程(公里)" }
    }

    @Test
    fun aRunWithADistanceGoalFromTheSportHomeCountsInItsMileageAndShowsInItsHistory() {
        start()
        login("13800000026")
        openSportHome()
        // The type picker: 骑行 unchosen, 驾车 chosen; the home's row, the kept types and the history's tabs follow
        rule.onNodeWithText("添加").performClick()
        waitUntil("the type picker") { rule.onAllNodes(hasText("选择运动类型")).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText("骑行").onLast().performClick()
        rule.onAllNodesWithText("驾车").onLast().performClick()
        rule.onNodeWithText("确定").performClick()
        waitUntil("the types kept") { ConfigManager.getMotionTypes(null)?.map(Byte::toInt) == listOf(0, 1, 3) }
        waitUntil("the row") { rule.onAllNodes(hasText("驾车")).fetchSemanticsNodes().size == 1 && rule.onAllNodes(hasText("骑行")).fetchSemanticsNodes().isEmpty() }
        assertEquals(listOf(-1, 0, 1, 3), StatsViewModel(-1).tabs.map { it.type })
        // Walking shown: its mileage, none yet
        rule.onNodeWithText("徒步").performClick()
        waitUntil("walking shown") { rule.onAllNodes(hasText("0.00\n徒步总里程(公里)")).fetchSemanticsNodes().isNotEmpty() }

        // Its goal: an empty custom distance sets none (the dialog closes, the goal stays 5 km), then 0.1 km
        clickBesideSport("徒步", left = true) // the goal
        waitUntil("the goal sheet") { rule.onAllNodes(hasText("自定义")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("自定义").performClick()
        waitUntil("the custom distance") { rule.onAllNodes(hasText("自定义距离")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("确定").performClick()
        waitUntil("the custom distance closed") { rule.onAllNodes(hasText("自定义距离")).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("5.0").assertExists()
        rule.onNodeWithText("自定义").performClick()
        waitUntil("the custom distance again") { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextReplacement("0.1")
        rule.onNodeWithText("确定").performClick()
        waitUntil("the goal 0.1 km") { rule.onAllNodes(hasText("0.1")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("开始").performClick()
        waitUntil("the recording page") { main.navController.currentBackStackEntry?.destination?.route == "sport_going" }
        val vm = recordingViewModel()
        assertEquals(1, vm.sport.type)
        assertEquals(TargetInfo(0.1f, 0), vm.goalConfig)
        waitUntil("started") { vm.stateFlow.value === RunningState.RUNNING }

        walk(vm, 16, 5)
        rule.onNodeWithText("暂停").performClick()
        waitUntil("paused") { vm.stateFlow.value === PausedState.PAUSED }
        end()
        waitUntil("the run kept") { stored().singleOrNull()?.type == 1 }
        val distance = String.format("%.2f", stored().single().distance / 1000f)
        // Back on the sport home: its mileage counts the run; its history lists it
        waitUntil("the record's detail") { main.navController.currentBackStackEntry?.destination?.route == "sport_detail?uuid={uuid}" }
        rule.onNodeWithContentDescription("返回").performClick()
        waitUntil("the mileage counted") { rule.onAllNodes(hasText("$distance\n徒步总里程(公里)")).fetchSemanticsNodes().isNotEmpty() }
        clickBesideSport("徒步", left = false) // the history
        waitUntil("the history listed") { rule.onAllNodes(hasText(distance)).fetchSemanticsNodes().isNotEmpty() }
        assertEquals("sport_history", main.navController.currentBackStackEntry?.destination?.route)
    }

    @Test
    fun aRecordsShareCardIsSavedToTheGalleryOrSharedToWeChat() {
        start()
        login("13800000021")
        val run = MotionEntity(uuid = "share-run", uid = UserSession.getUserId(), type = 0, startTime = System.currentTimeMillis() / 1000 - 600,
            endTime = System.currentTimeMillis() / 1000, duration = 600, distance = 1500f, synced = true)
        runBlocking(Dispatchers.IO) {
            val store = SportsDB.getInstance(app).localStore()
            store.insertMotion(run)
            store.insertLocations((0..10).map { MotionLocationEntity(uuid = run.uuid, lat = 39.9 + it * 0.0013, lng = 116.39, offsetTime = it * 60_000) })
        }
        // The record from the sport page: its history (the button right of running), then the record (its pace: 6'40" a km)
        openSportHome()
        clickBesideSport(Motion.MOTIONS[0].label, left = false)
        waitUntil("the history listed") { rule.onAllNodes(hasText("6’40”")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("6’40”").performClick()
        waitUntil("the record shown") { main.navController.currentBackStackEntry?.destination?.route == "sport_detail?uuid={uuid}" }
        waitUntil("its figures") { rule.onAllNodes(hasText("配速")).fetchSemanticsNodes().isNotEmpty() }

        // Saved to the gallery, then the share page closes
        rule.onNodeWithContentDescription("分享").performClick()
        waitUntil("the card shown") { rule.onAllNodes(hasText("的跑步记录", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("保存到本地").performClick()
        waitUntil("the share page closed") { drawFrame(); main.navController.currentBackStackEntry?.destination?.route == "sport_detail?uuid={uuid}" }
        val saved = shadowOf(app.contentResolver).insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("FootprintShare"))
        idleFor(1)
        assertEquals("已保存到系统相册", ShadowToast.getTextOfLatestToast())

        // Shared to WeChat through Umeng share, then the share page closes
        rule.onNodeWithContentDescription("分享").performClick()
        waitUntil("the card shown again") { rule.onAllNodes(hasText("的跑步记录", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("分享到微信").performClick()
        waitUntil("the share page closed again") { drawFrame(); main.navController.currentBackStackEntry?.destination?.route == "sport_detail?uuid={uuid}" }
        val shared = UMShareAPI.get(main).requests().last()
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform)
        assertTrue(shared.media is UMImage)
    }

    @Test
    fun satelliteChosenInARecordsMapTypePickerIsTheMapsTypeAndStaysWhenTheScreenIsMadeAgain() {
        start()
        login("13800000022")
        val run = MotionEntity(uuid = "map-type-run", uid = UserSession.getUserId(), type = 0, startTime = System.currentTimeMillis() / 1000 - 600,
            endTime = System.currentTimeMillis() / 1000, duration = 600, distance = 1500f, synced = true)
        runBlocking(Dispatchers.IO) {
            val store = SportsDB.getInstance(app).localStore()
            store.insertMotion(run)
            store.insertLocations((0..10).map { MotionLocationEntity(uuid = run.uuid, lat = 39.9 + it * 0.0013, lng = 116.39, offsetTime = it * 60_000) })
        }
        main.runOnUiThread { main.navController.navigate("sport_detail?uuid=${run.uuid}") }
        waitUntil("the record shown") { rule.onAllNodes(hasText("1.50")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, mapView(main.window.decorView)!!.map.mapType)

        rule.onNodeWithContentDescription("切换地图").performClick()
        rule.onNodeWithText("卫星地图").performClick()
        rule.onNodeWithText("确定").performClick()
        waitUntil("the picker closed") { rule.onAllNodes(hasText("选择地图显示")).fetchSemanticsNodes().isEmpty() }
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, mapView(main.window.decorView)!!.map.mapType)

        // The screen made again (the activity recreated): the record's map keeps the choice
        mainController.recreate()
        waitUntil("the record shown again") { rule.onAllNodes(hasText("1.50")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, mapView(main.window.decorView)!!.map.mapType)
    }

    @Test
    fun aRecordsDetailPlaysItsRouteBackAlongItsPoints() {
        start()
        login("13800000024")
        val run = MotionEntity(uuid = "playback-run", uid = UserSession.getUserId(), type = 0, startTime = System.currentTimeMillis() / 1000 - 600,
            endTime = System.currentTimeMillis() / 1000, duration = 600, distance = 1500f, synced = true)
        val points = (0..10).map { LatLng(39.9 + it * 0.001, 116.39 + it * 0.001) }
        // The detail's play button opens the playback, which plays by itself through to the last point
        val vm = playBack(run, points)
        val map = mapView(main.window.decorView)!!.map
        assertEquals(points.last(), overlays(map).filterIsInstance<Marker>().single { it.zIndex == 900 }.position)
        assertEquals(points, overlays(map).filterIsInstance<Polyline>().single().points)

        // Played again with a frame only at each step of the main looper's clock (the rule's idling and the looper's
        // own frames would run it through at once, so the button's click action is called without the rule):
        // halfway after 8 s (1 s wait, then about 14 s for the route) the marker and the camera are between the
        // ends, then at the last point
        val replay = rule.onNodeWithText("重新播放").fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
        ShadowChoreographer.setPaused(true)
        replay()
        val frames = { seconds: Int -> repeat(seconds * 10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } }
        frames(8)
        val halfway = vm.marker.getPosition()
        assertTrue("moving: $halfway", halfway.latitude > points[3].latitude && halfway.latitude < points[7].latitude)
        assertEquals(halfway, map.mapStatus.target)
        frames(8)
        assertEquals(points.last(), vm.marker.getPosition())
        ShadowChoreographer.setPaused(false)
        waitUntil("played through again") { vm.loadState.value === SportAction.STYLE_ACCENT }
    }

    @Test
    fun aRecordOfOnePlacePlaysBackToThatPlace() {
        start()
        login("13800000025")
        val run = MotionEntity(uuid = "one-place-run", uid = UserSession.getUserId(), type = 0, startTime = System.currentTimeMillis() / 1000 - 60,
            endTime = System.currentTimeMillis() / 1000, duration = 60, distance = 0f, synced = true)
        val place = LatLng(39.9, 116.39)
        assertEquals(place, playBack(run, listOf(place)).marker.getPosition())
    }

    /** Stores [run] with a fix a minute at each of [points], opens its detail and plays it back through to the end. */
    private fun playBack(run: MotionEntity, points: List<LatLng>): MotionMapViewModel {
        runBlocking(Dispatchers.IO) {
            val store = SportsDB.getInstance(app).localStore()
            store.insertMotion(run)
            store.insertLocations(points.mapIndexed { i, p -> MotionLocationEntity(uuid = run.uuid, lat = p.latitude, lng = p.longitude, offsetTime = i * 60_000) })
        }
        main.runOnUiThread { main.navController.navigate("sport_detail?uuid=${run.uuid}") }
        waitUntil("the record shown") { rule.onAllNodes(hasContentDescription("轨迹播放")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("轨迹播放").performClick()
        waitUntil("the playback open") { main.navController.currentBackStackEntry?.destination?.route == "sport_playback" }
        val vm = androidx.lifecycle.ViewModelProvider(main.navController.currentBackStackEntry!!)[MotionMapViewModel::class.java]
        waitUntil("played through") { vm.loadState.value === SportAction.STYLE_ACCENT }
        return vm
    }

    @Test
    fun withAutoPauseOnAStandstillPausesTheRunAndMovingOnResumesIt() {
        start()
        login("13800000022")
        val vm = startRun()
        // Both settings turned on in the sport settings, opened from the recording page
        rule.onNodeWithContentDescription("设置").performClick()
        waitUntil("the settings shown") { main.navController.currentBackStackEntry?.destination?.route == "sport_setup" }
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.onAllNodes(isToggleable())[1].performClick()
        assertTrue(ConfigManager.getBoolean("motion_auto_pause"))
        assertTrue(ConfigManager.getBoolean("motion_screen_on"))
        rule.onNodeWithContentDescription("返回").performClick()
        waitUntil("back to the recording") { main.navController.currentBackStackEntry?.destination?.route == "sport_going" }
        // motion_screen_on keeps the screen on while recording
        waitUntil("the screen kept on") { keepsScreenOn(main.window.decorView) }
        walk(vm, 2, 5)
        assertSame(MotionStatus, vm.stateFlow.value)
        // Standing still: a fix at the same place more than 5 s after the last point stops the run's clock
        pass(vm, 6)
        shadowOf(locationManager).simulateLocation(fix(1, 11_000))
        waitUntil("paused by itself") { vm.stateFlow.value === RunningState.RUNNING }
        assertEquals(2, vm.locations.size)
        // Moving on starts it again, and the fix is a point of the run
        idleFor(3)
        shadowOf(locationManager).simulateLocation(fix(2, 14_000))
        waitUntil("going on by itself") { vm.stateFlow.value === MotionStatus && vm.locations.size == 3 }
    }

    @Test
    fun aRunInTheBackgroundShowsTheSportNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        start()
        login("13800000023")
        startRun()
        // Back in sight after a while away: the recording goes on with its notification
        mainController.pause().stop()
        mainController.start().resume()
        val notifications = app.getSystemService(NotificationManager::class.java)
        waitUntil("the notification posted") { shadowOf(notifications).allNotifications.isNotEmpty() }
        assertEquals("运动", notifications.getNotificationChannel("运动")!!.name)
        val posted = shadowOf(notifications).allNotifications.single()
        assertEquals("运动", posted.channelId)
        assertEquals("正在记录运动轨迹", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
