package app.area

import com.iq.track.worker.Jobs
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.compose.ui.test.onNodeWithContentDescription
import com.iq.zujimap.bean.CitiesBean
import java.io.File
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.auth2.ApiFactory
import app.media.ConfigManager
import app.media.UserSession
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.ZujiServer

/** The lit cities, edited and shared from the home, reached through the start, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LitCitiesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: ZujiServer

    @Before
    fun setUp() {
        server = ZujiServer.startShared()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
    }

    private fun login(phone: String) = runBlocking {
        val captcha = ApiFactory.mapApi.getSlideCaptcha()
        ApiFactory.mapApi.validSlideCaptcha(mapOf("slideCaptchaId" to captcha.id, "x" to server.captchaGap(captcha.id).toString()))
        ApiFactory.mapApi.sendPhoneCode("+86", phone, captcha.id, 0)
        val auth = ApiFactory.authApi.phoneLogin("+86", phone, server.lastCode("+86", phone)!!)
        UserSession.saveTokens(auth.accessToken, auth.refreshToken)
    }

    /** The launcher activity, agreed once, and the MainActivity it opens on the home. */
    private fun start(): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        val next = shadowOf(splash).nextStartedActivity
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The lit cities are the home's lighting tab
        rule.onNodeWithText("点亮").performClick()
        rule.waitForIdle()
        return home
    }

    private fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for the work on other threads, letting the main thread run what it posts. */
    private fun waitFor(condition: () -> Boolean) = Jobs.waitUntil("a condition of the lit cities", rule::waitForIdle, condition)

    private fun click(text: String) {
        waitForText(text)
        rule.onNodeWithText(text).performClick()
        rule.waitForIdle()
    }

    /** One frame of the activity's views drawn, as the display would draw it. */
    private fun drawFrame(activity: MainActivity) {
        val view = activity.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    private fun mapboxView(view: android.view.View): com.mapbox.maps.MapView? = when (view) {
        is com.mapbox.maps.MapView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { mapboxView(view.getChildAt(it)) }
        else -> null
    }

    /** The lit-city map's loaded style (the Mapbox stand-in keeps its sources and layers). */
    private fun litStyle(home: MainActivity) = mapboxView(home.window.decorView)?.getMapboxMap()?.getStyle()

    /** The names of the lit areas on the map (the style's lit-city source). */
    private fun litNames(home: MainActivity): List<String> = (litStyle(home)?.getStyleSourceProperty("light_up_cities", "data")?.value?.contents as String?)
        ?.let { com.mapbox.geojson.FeatureCollection.fromJson(it).features().orEmpty().map { f -> f.getStringProperty("name") } }.orEmpty()

    /** The strings of a style value (an expression's codes among them). */
    private fun strings(value: Any?): List<String> = when (value) {
        is com.mapbox.bindgen.Value -> strings(value.contents)
        is List<*> -> value.flatMap { strings(it) }
        is String -> listOf(value)
        else -> emptyList()
    }

    /** The codes the city boundaries of the map show (the boundary layer's filter). */
    private fun boundaryCodes(home: MainActivity): List<String> =
        strings(litStyle(home)?.getStyleLayerProperty("tdt-boundaries-2", "filter")?.value) - setOf("match", "get", "code", "literal")

    private fun myCities() = runBlocking { ApiFactory.mapApi.getMyCitys() }.flatMap { it.children.orEmpty() }.map { it.name }

    private fun isPicked(city: String) =
        rule.onNodeWithText(city).fetchSemanticsNode().config.getOrElse(SemanticsProperties.Selected) { false }

    /** Opens the picker from the home's button and waits until it shows the picked cities it loaded. */
    private fun openPicker(home: MainActivity) {
        click("点亮足迹地图")
        waitFor { home.navController.currentDestination?.route == "pick_city" }
        waitForText("北京市")
    }

    /** The system gallery: MediaStore's images, each row with its values and the bytes written to it. */
    class Gallery : ContentProvider() {
        val rows = mutableListOf<ContentValues>()
        val files = mutableListOf<File>()

        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns._ID))

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += ContentValues(values)
            files += File.createTempFile("gallery", ".img")
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
            rows[ContentUris.parseId(uri).toInt() - 1].putAll(values)
            return 1
        }

        override fun getType(uri: Uri) = "image/webp"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun theLitCitiesAreSharedAndTheirLongImageLandsInTheGallery() {
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        login("13700000022")
        runBlocking { ApiFactory.mapApi.coverCity(CitiesBean(listOf(101, 104))) }
        val home = start()
        waitForText("点亮 2个城市  点亮了 ${String.format("%.1f%%", runBlocking { ApiFactory.mapApi.getLightUpStatistics(0) }.coverPercent)}")
        // The map shows them: their points and names, and their boundaries among the cities' (Beijing's by its
        // municipality's code)
        waitFor { litNames(home).sorted() == listOf("北京", "杭州") && boundaryCodes(home).sorted() == listOf("110000", "330100") }

        // Past the share's half-second debounce
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        rule.onNodeWithContentDescription("分享").performClick()
        waitFor { home.navController.currentDestination?.route == "share_light" }
        // The card shows the map image, then the user's counts and the lit cities below it
        waitForText("杭州")
        rule.onNodeWithText("北京").assertExists()
        click("保存图片")
        // The host draws no frames by itself: the capture is taken at the next draw, which this makes
        waitFor {
            drawFrame(home)
            gallery.rows.any { it.getAsInteger(MediaStore.Images.Media.IS_PENDING) == 0 }
        }
        val row = gallery.rows.single()
        assertTrue(row.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("ZujiMap"))
        assertEquals("Pictures/${app.getString(R.string.app_name)}/", row.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        val picture = BitmapFactory.decodeFile(gallery.files.single().path)
        // The whole card, longer than it is wide: the map image and the sheet below it
        assertTrue(picture.width > 0 && picture.height > picture.width)
        // Saved, the page closes with the app's message
        waitFor { home.navController.currentDestination?.route == "home" }
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            ShadowToast.getTextOfLatestToast() == "成功保存到系统相册"
        }
    }

    @Test
    fun theFootprintsSharePageSavesItsPictureToTheGallery() {
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val home = start()
        val map = File(app.cacheDir, "track_share.png")
        map.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        home.navController.navigate("track/share?path=${Uri.encode(map.path)}&text=${Uri.encode("我的足迹")}")
        waitFor { home.navController.currentDestination?.route == "track/share?path={path}&text={text}" }
        waitForText("分享足迹")
        click("保存图片")
        waitFor { gallery.rows.any { it.getAsInteger(MediaStore.Images.Media.IS_PENDING) == 0 } }
        // The map picture with the text under it, on white
        val picture = BitmapFactory.decodeFile(gallery.files.single().path)
        assertTrue(picture.width == 40 && picture.height > 30)
        waitFor { home.navController.currentDestination?.route == "home" }
    }

    @Test
    fun citiesPickedInTwoProvincesAreSavedCountedAndUnpicked() {
        login("13700000021")
        val home = start()
        waitForText("点亮 0个城市  点亮了 0.0%")

        // China's first province (北京市) is open; pick 北京 there and 杭州 in 浙江省
        openPicker(home)
        click("北京")
        waitFor { isPicked("北京") }
        click("浙江省")
        click("杭州")
        waitFor { isPicked("杭州") }
        click("保存")
        waitFor { home.navController.currentDestination?.route == "home" }
        assertEquals(listOf("北京", "杭州"), myCities())
        val world = runBlocking { ApiFactory.mapApi.getLightUpStatistics(0) }
        assertEquals(listOf(1, 2, 2), listOf(world.countryCount, world.provinceCount, world.cityCount))
        waitForText(String.format("点亮 2个城市  点亮了 %.1f%%", world.coverPercent))
        click("省份")
        waitForText(String.format("点亮 2个省份  点亮了 %.1f%%", runBlocking { ApiFactory.mapApi.getLightUpStatistics(1) }.coverPercent))

        // Opened again, the picker starts from the server's picks; unpick 杭州 and it is gone
        openPicker(home)
        waitFor { isPicked("北京") }
        click("浙江省")
        waitFor { isPicked("杭州") }
        click("杭州")
        waitFor { !isPicked("杭州") }
        click("保存")
        waitFor { home.navController.currentDestination?.route == "home" }
        assertEquals(listOf("北京"), myCities())
        click("城市")
        val after = runBlocking { ApiFactory.mapApi.getLightUpStatistics(0) }
        assertEquals(1, after.cityCount)
        waitForText(String.format("点亮 1个城市  点亮了 %.1f%%", after.coverPercent))
    }
}
