/*
 * Writes two cities and three photos straight into the tracking database on a blocking connection,
 * before any screen starts. It then launches the app through the splash agreement into
 * MainActivity. Finally it checks that the city album lists the cities and that tapping 杭州 opens
 * its day view with no 北京 entry.
 */
package app.sections

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.util.performBlocking
import androidx.sqlite.execSQL
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.media.ConfigManager
import app.media.UserSession
import com.iq.track.repository.TrackDB
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.ZujiServer

/** The album's cities and a city's photos, from the photo and city tables the photo scan fills. */
@RunWith(AndroidJUnit4::class)
class AlbumCityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ZujiServer.startShared()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        ConfigManager.getInstance().clearAll()
        UserSession.clear()
    }

    /**
     * Opens the launcher intent's splash and taps agree. MainActivity is then built from the
     * intent the splash started.
     */
    private fun start(): MainActivity {
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
    }

    /**
     * Polls every 50 ms, draining the main looper and Compose between polls, and fails after 20 s.
     * A condition that throws, such as a lookup on a half-built tree, counts as false instead of
     * ending the wait.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!runCatching(condition).getOrDefault(false)) {
            check(System.currentTimeMillis() < end) { "condition still not met after 20 s" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
        }
    }

    @Test
    fun theCitiesOfThePhotosOpenTheirPhotosByDay() {
        val day = LocalDate.of(2024, 5, 1)
        // Epoch millis of 10:00 local time on that day. Each photo adds its id, so photos 1 to 3
        // are 1, 2 and 3 ms later and all share the day.
        val taken = day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        runBlocking(Dispatchers.IO) { performBlocking(TrackDB.getInstance(), false, true) { connection ->
            connection.execSQL("DELETE FROM tb_media_info")
            connection.execSQL("INSERT OR REPLACE INTO tb_city_info VALUES ('wtmk', 30.27, 120.15, '330106', '杭州', '中国')")
            connection.execSQL("INSERT OR REPLACE INTO tb_city_info VALUES ('wx4g', 39.90, 116.40, '110101', '北京', '中国')")
            // Photos 1 and 2 go to wtmk and photo 3 to wx4g, joined to the city rows above by that
            // code.
            for ((id, city) in listOf(1 to "wtmk", 2 to "wtmk", 3 to "wx4g")) {
                connection.execSQL("INSERT INTO tb_media_info VALUES ($id, 1, 0, 0, ${taken + id}, ${taken + id}, '$city', '$city')")
            }
        } }
        val home = start()
        home.navController.navigate("album_city")
        // Once 北京 is shown the list has loaded, so 杭州 can be clicked.
        waitFor { rule.onAllNodesWithText("北京").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("杭州").performClick()

        waitFor { home.navController.currentDestination?.route == "album_city_detail?city={city}&ids={ids}" }
        // The day header is accepted with or without the year.
        waitFor { rule.onAllNodesWithText("5月1日 星期三").fetchSemanticsNodes().isNotEmpty() || rule.onAllNodesWithText("2024年5月1日 星期三").fetchSemanticsNodes().isNotEmpty() }
        // 杭州's day, none of 北京's
        assertEquals("杭州", home.navController.currentBackStackEntry?.arguments?.getString("city"))
        assertEquals(0, rule.onAllNodesWithText("北京").fetchSemanticsNodes().size)
    }
}
