package app.map.ui

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.view.children
import androidx.exifinterface.media.ExifInterface
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.display.DisplayUtil
import app.entity.MediaInfoBean
import app.media.ConfigManager
import com.iq.track.worker.Jobs
import com.iq.track.worker.MediaScanTest
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BaiduWebServer
import stubs.server.ZujiServer

/**
 * The footprint album through the start (the launcher activity, the agreement, MainActivity and its
 * photo scan, the home's "相册列表"): the gallery is MediaScanTest's stand-in of MediaStore.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AlbumTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var workManager: WorkManagerImpl
    private val PHOTO = "<photo>"
    private val day1 = LocalDate.of(2024, 5, 1)
    private val day2 = day1.plusDays(1)
    /** The month header of the album (ListContentBuilder 0's groups) */
    private val month = "2024年5月"

    @Before
    fun setUp() {
        ZujiServer.startShared()
        BaiduWebServer.startShared()
        workManager = Jobs.freshStart()
        MediaScanTest.photos = listOf(
            photo(1, 30.2428 to 120.1499, day1, 10),  // West Lake, Hangzhou
            photo(2, 30.2530 to 120.1560, day1, 15),  // Hangzhou
            photo(3, 31.2397 to 121.4904, day2, 9),   // the Bund, Shanghai
        )
        Robolectric.setupContentProvider(MediaScanTest.Gallery::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_MEDIA_LOCATION)
    }

    @After
    fun tearDown() = Jobs.finish(workManager)

    private fun at(day: LocalDate, hour: Int) = day.atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** A gallery photo: a JPEG whose Exif data hold [place], taken (and added) on [day] at [hour]. */
    private fun photo(id: Long, place: Pair<Double, Double>, day: LocalDate, hour: Int): MediaScanTest.Photo {
        val file = File(app.cacheDir, "album$id.jpg")
        file.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte()))
        ExifInterface(file).apply {
            setAttribute(ExifInterface.TAG_MAKE, "test")
            setLatLong(place.first, place.second)
            saveAttributes()
        }
        return MediaScanTest.Photo(id, file, at(day, hour), at(day, hour) / 1000)
    }

    /** The day header of the album, as the media beans format a day. */
    private fun dayTitle(day: LocalDate) = MediaInfoBean(0, 1, at(day, 12), "", "").formatDisplayDate()

    /** The launcher activity, agreed once, and the MainActivity it opens (which starts the photo scan). */
    private fun start(): MainActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Waits for work on other threads, letting the main thread run what it posts. */
    private fun waitFor(what: String, condition: () -> Boolean) = Jobs.waitUntil(what, rule::waitForIdle, condition)

    private fun waitForText(text: String) = waitFor(text) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun loadMediaWork(): List<WorkInfo> = workManager.getWorkInfosByTag("loadMedia").get()

    /** The photo cells of the album: clickable, with no text or description of their own. */
    private val photoCell = SemanticsMatcher("photo cell") {
        SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config &&
            SemanticsProperties.ContentDescription !in it.config
    }

    /**
     * The album's texts and photo cells ([PHOTO]) in the order of its tree, in the window that shows
     * it. (The cells' pictures don't decode under Robolectric, so their places are told by order.)
     */
    private fun albumItems(): List<String> = rule.onAllNodes(isRoot()).fetchSemanticsNodes()
        .map { items(it) }.first { it.contains(month) }

    private fun items(node: SemanticsNode): List<String> {
        val own = when {
            SemanticsProperties.Text in node.config -> listOf(node.config[SemanticsProperties.Text].joinToString(""))
            photoCell.matches(node) -> listOf(PHOTO)
            else -> emptyList()
        }
        return own + node.children.flatMap { items(it) }
    }

    private fun openAlbum() {
        rule.onNodeWithContentDescription("相册列表").performClick()
        rule.waitForIdle()
    }

    @Test
    fun scannedPhotosShowInTheAlbumByMonthUnderTheirCitiesAndOpenTheirDetail() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ConfigManager.mmkv.encode("shouldLoadMedia", true)
        val main = start()
        Jobs.waitForPhotoScan(workManager)

        openAlbum()
        // The photos by month (a paged list) and the cities row over them (its own query) load apart
        waitFor("the month under the cities row") { albumItems().containsAll(listOf(month, "上海市", "杭州市")) }
        // The month's header over its photos, newest first, after the cities row
        val items = albumItems()
        val first = items.indexOf(month)
        assertEquals(listOf(month, PHOTO, PHOTO, PHOTO), items.drop(first))
        assertEquals(listOf("上海市", "杭州市"), items.take(first).takeLast(2))

        // The Shanghai photo opens its detail
        rule.onAllNodes(photoCell)[0].performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        val entry = main.navController.currentBackStackEntry!!
        assertEquals("album_detail?id={id}&type={type}", entry.destination.route)
        assertEquals(3L, entry.arguments!!.getLong("id"))
        assertEquals(1, entry.arguments!!.getInt("type"))

        // Back in the album, a city of the cities row lists that city's photos only (TrackLoader by name)
        main.navController.popBackStack()
        val hangzhou = hasText("杭州市") and hasClickAction()
        waitFor("the cities row again") { rule.onAllNodes(hangzhou).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hangzhou).performClick()
        waitFor("Hangzhou's photos") { rule.onAllNodes(photoCell).fetchSemanticsNodes().size == 2 }
        assertEquals("album_city_detail?city={city}&ids={ids}", main.navController.currentBackStackEntry!!.destination.route)
        rule.onNodeWithText(dayTitle(day1)).assertExists()
        assertEquals(0, rule.onAllNodesWithText(dayTitle(day2)).fetchSemanticsNodes().size)
    }

    private fun baiduMap(view: View): BaiduMap? =
        (view as? com.baidu.mapapi.map.MapView)?.map ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { baiduMap(it) }

    /** The photo markers of the home's track map (TrackMapContent's photo layer, z-index 100). */
    @Suppress("UNCHECKED_CAST")
    private fun markers(map: BaiduMap): List<Marker> =
        (BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(map) as List<Overlay>)
            .filterIsInstance<Marker>().filter { it.zIndex == 100 }.sortedBy { -it.position.longitude }

    @Test
    fun scannedPhotosShowOnTheHomeMapInGroupsThatOpenTheirPhotos() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ConfigManager.mmkv.encode("shouldLoadMedia", true)
        val main = start()
        Jobs.waitForPhotoScan(workManager)
        // The photos in view are asked for again when the tab changes (the home opens on the history tab)
        rule.onNodeWithText("今天").performClick()
        rule.onNodeWithText("历史").performClick()
        val map = baiduMap(main.window.decorView)!!
        // All of China in view: the three photos share one cell, shown at the newest (Shanghai)
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(35.0, 104.0), 4f))
        waitFor("one group") { markers(map).size == 1 }
        assertEquals(121.49, markers(map)[0].position.longitude, 0.01)
        assertEquals(31.24, markers(map)[0].position.latitude, 0.01)

        // Closer in, Shanghai and Hangzhou are groups of their own: a 62 x 70 dp marker each (the Baidu map's zoom 9,
        // a degree a cell, is the view of the 512-pixel tiles' zoom 8)
        map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(30.7, 120.8), 9f))
        waitFor("two groups") { markers(map).size == 2 }
        val size = DisplayUtil.dpToPx(62) to DisplayUtil.dpToPx(70)
        assertEquals(listOf(size, size), markers(map).map { it.icon.bitmap.width to it.icon.bitmap.height })

        // A tap on Hangzhou's marker lists its two photos
        val at = map.projection.toScreenLocation(markers(map)[1].position)
        val view = findBaiduView(main.window.decorView)!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x.toFloat(), at.y.toFloat() - DisplayUtil.dpToPx(35), 0))
        }
        waitFor("Hangzhou's photos") { rule.onAllNodes(photoCell).fetchSemanticsNodes().size == 2 }
        val entry = main.navController.currentBackStackEntry!!
        assertEquals("album_city_detail?city={city}&ids={ids}", entry.destination.route)
        assertEquals("2.1", entry.arguments!!.getString("ids"))
        rule.onNodeWithText(dayTitle(day1)).assertExists()
    }

    private fun findBaiduView(view: View): com.baidu.mapapi.map.MapView? =
        view as? com.baidu.mapapi.map.MapView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { findBaiduView(it) }

    @Test
    fun turningTheSettingOffAndOnStartsTheScanAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ConfigManager.mmkv.encode("shouldLoadMedia", true)
        val main = start()
        Jobs.waitForPhotoScan(workManager)
        openAlbum()
        rule.onNodeWithContentDescription("相册设置").performClick()
        rule.waitForIdle()
        assertEquals("album_setting", main.navController.currentBackStackEntry!!.destination.route)
        rule.onNodeWithText("更新照片数据").assertExists()
        waitFor("the scan done") { loadMediaWork().all { it.state.isFinished } }
        val before = loadMediaWork().map { it.id }.toSet()

        rule.onNode(isToggleable()).performClick()
        waitFor("the setting off") { !ConfigManager.getBoolean("shouldLoadMedia") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, loadMediaWork().map { it.id }.toSet())

        rule.onNode(isToggleable()).performClick()
        waitFor("a new scan done") {
            val again = loadMediaWork().filter { it.id !in before }
            again.size == 3 && again.all { it.state == WorkInfo.State.SUCCEEDED }
        }
        assertTrue(ConfigManager.getBoolean("shouldLoadMedia"))
    }

    @Test
    fun withTheSettingOffNoScanRunsUntilItIsTurnedOn() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val main = start()
        openAlbum()
        waitForText("暂无照片")
        // The setting is off: MainActivity started no scan
        assertTrue(loadMediaWork().isEmpty())

        rule.onNodeWithContentDescription("相册设置").performClick()
        rule.waitForIdle()
        rule.onNode(isToggleable()).performClick()
        waitFor("the scan done") { loadMediaWork().size == 3 && loadMediaWork().all { it.state == WorkInfo.State.SUCCEEDED } }
        assertTrue(ConfigManager.getBoolean("shouldLoadMedia"))
        main.navController.popBackStack()
        waitForText(month)
        assertEquals(3, rule.onAllNodes(photoCell).fetchSemanticsNodes().size)
    }

    @Test
    fun withoutTheGalleryPermissionTheAlbumAsksForIt() {
        ConfigManager.mmkv.encode("shouldLoadMedia", true)
        val main = start()
        openAlbum()
        rule.onNodeWithText("需要相册权限").assertExists()
        assertEquals(0, rule.onAllNodesWithText("暂无照片").fetchSemanticsNodes().size)
        rule.onNodeWithText("授予相册权限").performClick()
        rule.waitForIdle()
        val asked = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO), asked.requestedPermissions.toList())

        // Granted: the scan runs again and the album shows the photos
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, -1))
        waitForText(month)
        assertEquals(0, rule.onAllNodesWithText("需要相册权限").fetchSemanticsNodes().size)
    }
}
