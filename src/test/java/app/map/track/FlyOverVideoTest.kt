package app.map.track

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Rect
import android.media.MediaFormat
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialog.PersistentLongStore
import app.media.ConfigManager
import app.media.UserSession
import app.recorder.RecorderBinder
import app.track3.AnimTrackViewModel
import app.track3.SharedStorage
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.zujimap.App
import com.iq.zujimap.R
import com.iq.zujimap.service.RecorderService
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.iq.zujimap.ui.act.anim.RoadMapActivity
import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfMeasurement
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowToast
import stubs.server.ZujiServer

/**
 * The fly-over video of today's recorded track, from the home's play button: in the editor the first place's vehicle
 * is picked from the model panel of its page (WatermarkContent 2); the video page plays the animation over the places,
 * its watermark leads to the unlock page (WatermarkContent 1), the route map is saved, and making the video records
 * the page into a file in DCIM.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h800dp")
class FlyOverVideoTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        ZujiServer.startShared()
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
        SharedStorage.install(File(app.cacheDir, "shared"))
        PersistentLongStore.putLong(0L, "anim")
        // Today's track, which the play button animates: about 330 km to the north
        val end = System.currentTimeMillis()
        val fixes = (0..2).map { TrackPointEntity(lat = 31.0 + it * 1.5, lng = 121.0, acc = 10f, time = end - (2 - it) * 3_600_000L, uuid = "video") }
        runBlocking(Dispatchers.IO) {
            val dao = TrackDB.getInstance().trackDao()
            fixes.forEach { dao.insertTrackPoint(it) }
            dao.insertTrack(TrackEntity("video", 0L, fixes.first().time, fixes.last().time, 3, 333000.0, 0, true, false))
        }
    }

    private fun waitFor(what: String, seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Time passes for the activities (the main looper) and for the screens' coroutines (the compose clock).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.mainClock.advanceTimeBy(50)
            rule.waitForIdle()
            Thread.sleep(5)
        }
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Today's track in the editor (the home's play button); its first place travels by plane; the video button opens the video page. */
    private fun openVideo(): AnimVideoActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        rule.onNodeWithText("今天").performClick()
        rule.onNodeWithContentDescription("播放轨迹").performClick()
        waitFor("the editor") { home.navController.currentDestination?.route == "animation_edit" }
        val editor = ViewModelProvider(home.navController.currentBackStackEntry!!)[AnimTrackViewModel::class.java]
        // The sample shows until today's track is read in
        waitFor("today's track") { editor.points.value.count { !it.isEmpty } >= 2 && editor.points.value.none { it.name.startsWith("[示例]") } }
        // The model panel of the first place's page: the plane, shown in 3D above the models, kept by "确定"
        rule.onAllNodesWithText("交通工具")[0].performClick()
        waitFor("the model panel") { shown("飞机") }
        rule.onNodeWithText("飞机").performClick()
        rule.onNodeWithText("确定").performClick()
        waitFor("the vehicle") { editor.points.value.first().model == "plane" }
        shadowOf(home).clearNextStartedActivities() // the login gate's page for a logged-out user
        rule.onNodeWithText("生成视频").performClick()
        var started: Intent? = null
        waitFor("the video screen") { shadowOf(home).nextStartedActivity?.also { started = it } != null }
        assertEquals(AnimVideoActivity::class.java.name, started!!.component!!.className)
        return Robolectric.buildActivity(AnimVideoActivity::class.java, started).setup().get()
    }

    @Test
    fun theVideoOfTodaysTrackPlaysAndIsRecordedIntoDcim() {
        val video = openVideo()
        val vm = video.viewModel
        assertTrue(vm.points.size >= 2)

        // The preview: the camera is fitted, the route grows from the first place to the last.
        waitFor("the preview") { vm.phase == RecordingPhase.Display && vm.trackState.value != null && video.playbackJob != null }
        // The first place's vehicle: the plane's model file is read into the model view.
        val viewer = (vm.modelHelper as app.viewer.ViewerFacade).viewer
        waitFor("the plane's model") { viewer.asset?.c("plane")?.let { it != 0 } == true }
        val reached = mutableSetOf<Int>()
        var heading = 0f
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            vm.indexState.collect {
                if (it != null) reached += it
                // At the second place the plane has flown the first leg, turned with the route.
                if (it == 1) heading = viewer.baseRotation.y
            }
        }
        val last = vm.points.size - 1
        waitFor("the route to the last place", 60) { last in reached }
        watch.cancel()
        assertTrue(reached.containsAll((0..last).toList()))
        assertTrue(vm.progress.intValue > 0)
        // The first leg heads north: the plane's rotation (90° less the bearing) is about 90°.
        assertTrue("heading $heading", heading in 45f..135f)

        // The watermark can't go before all models are unlocked: the dialog leads to the unlock page
        rule.onNodeWithText("去水印").performClick()
        waitFor("the watermark dialog") { shown("去除水印") }
        rule.onNodeWithText("去解锁").performClick()
        waitFor("the unlock page") { shown("解锁模型") }
        assertTrue(vm.uiState.showWatermark)
        video.onBackPressedDispatcher.onBackPressed()
        waitFor("the video page again") { shown("路线图") }

        // The route map image: the editor's map picture over the places, saved to the gallery.
        rule.onNodeWithText("路线图").performClick()
        var roadMap: Intent? = null
        waitFor("the route map") { shadowOf(video).nextStartedActivity?.takeIf { it.component?.className == RoadMapActivity::class.java.name }?.also { roadMap = it } != null }
        val mapScreen = Robolectric.buildActivity(RoadMapActivity::class.java, roadMap).setup()
        rule.onNodeWithText("保存路线图").performClick()
        waitFor("the route map saved") { ShadowToast.getTextOfLatestToast() == "路线图已保存到相册" }
        val picture = SharedStorage.entries.single().file
        assertTrue(picture.path.contains("Pictures") && picture.length() > 0)
        // Saved again: a name of its own (the first kept), beside the first in the app's pictures
        rule.onNodeWithText("保存路线图").performClick()
        waitFor("the route map saved again") { SharedStorage.entries.getOrNull(1)?.values?.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0 }
        val again = SharedStorage.entries[1].file
        assertTrue(again.name != picture.name && again.parentFile == picture.parentFile && again.length() > 0)
        val lines = (0 until mapScreen.get().contentLayout.childCount).mapNotNull { (mapScreen.get().contentLayout.getChildAt(it) as? android.widget.TextView)?.text?.toString() }
        assertEquals(vm.points.indices.map { "${it + 1}. " + vm.points[it].name }, lines.map { it.substringBefore("  ") })
        mapScreen.pause().stop().destroy()

        // Making the video: the capture consent, then the recorder the screen starts and binds.
        val recorder = Robolectric.buildService(RecorderService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RecorderService::class.java), RecorderBinder(recorder))
        rule.onNode(hasText("秒", substring = true)).performClick()
        var consent: Intent? = null
        waitFor("the capture consent") {
            // The app's own earlier starts (the home, the video screen) are in the same list.
            shadowOf(video).nextStartedActivityForResult?.intent?.takeIf { it.component?.packageName != app.packageName }
                ?.also { consent = it }
            consent != null
        }
        shadowOf(video).receiveResult(consent!!, Activity.RESULT_OK, Intent().putExtra("consent", true))
        var start: Intent? = null
        waitFor("the recorder started") { shadowOf(app).nextStartedService?.also { start = it } != null }
        assertEquals(RecorderService::class.java.name, start!!.component!!.className)
        // The host's MediaCodec is a fake: an encoder that hands each frame it is given on as it is.
        @Suppress("DEPRECATION") val crop = start!!.getParcelableExtra<Rect>("crop")!!
        val frameBytes = (crop.width() and 1.inv()) * (crop.height() and 1.inv()) * 3 / 2
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, ShadowMediaCodec.CodecConfig(frameBytes, frameBytes) { input, output -> output.put(input) })
        recorder.onStartCommand(start, 0, 1)
        waitFor("the recording") { recorder.isRecording }
        assertEquals(RecordingPhase.Recording, vm.phase)

        // The animation runs once while recorded; at its end the video is saved and the screen closes.
        waitFor("the saved video", 120) { ShadowToast.getTextOfLatestToast() == "视频已保存到相册" }
        val saved = SharedStorage.entries.single { it.file.parentFile!!.name == "DCIM" }
        assertEquals("DCIM", saved.file.parentFile!!.name)
        assertTrue(saved.file.name.matches(Regex("Zuji\\d{10}\\.mp4")))
        // The route ended at the last place.
        val end = video.polyline.points.last()
        assertTrue(TurfMeasurement.distance(end, vm.points.last().point, TurfConstants.UNIT_METERS) < 100.0)
        // What the host's encoder was handed: the recorded frames of the map area, one after another (see the README).
        val frames = saved.file.length() / frameBytes
        assertEquals(0L, saved.file.length() % frameBytes)
        assertTrue("$frames frames", frames >= 30)
        waitFor("the screen closed") { video.isFinishing }
    }
}
