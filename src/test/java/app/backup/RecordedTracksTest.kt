/*
 * Drives the tracks and favourite-place screens end to end under Robolectric, using a Compose rule
 * that owns no activity. Each test fills TrackDB directly or through TrackHelper, then start()
 * goes from SplashActivity to MainActivity, and the test navigates by route string. It checks the
 * database, ConfigManager, toasts and WorkManager afterwards. The database work runs off the main
 * thread, so waitUntil keeps running the main looper, with its clock, until a condition holds or
 * 600 rounds pass. setUp resets TrackHelper's state, WorkManager and the session, and tearDown
 * hands WorkManager back.
 */
package app.backup

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import app.media.ConfigManager
import app.ui.support.CommonUtils as MapSettings
import app.display.DateUtils
import app.media.DateFormats
import app.track4.TrackHelper
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import com.iq.track.worker.Jobs
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.ImportTrackActivity
import com.iq.zujimap.ui.act.MainActivity
import com.iq.zujimap.ui.act.SplashActivity
import java.io.File
import java.io.FilterInputStream
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.media.UserSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The recorded tracks through the app's screens: list, delete, backup and restore, import, favourite places. */
@RunWith(RobolectricTestRunner::class)
class RecordedTracksTest {
    /**
     * An empty rule: it finds the Compose content of whichever activities Robolectric has built
     * and resumed.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var workManager: WorkManagerImpl
    /**
     * A getter, so each use asks TrackDB.getInstance() again instead of keeping one dao.
     */
    private val dao get() = TrackDB.getInstance().trackDao()

    @Before
    fun setUp() {
        // The recorder keeps its current track and the time of the last fix it saw between tests:
        // end the track before the tables are emptied, and forget the time as a fresh start would
        runBlocking(Dispatchers.IO) { TrackHelper.endTrack() }
        // Writes a private static field through reflection, since setLong takes a null receiver;
        // if the field is renamed, getDeclaredField throws and every test fails here.
        TrackHelper::class.java.getDeclaredField("lastSampleTime").apply { isAccessible = true }.setLong(null, 0L)
        TrackHelper.lastPointTime = 0L
        // The returned manager is what tearDown finishes and what the recording test queries for
        // unique work.
        workManager = Jobs.freshStart()
        UserSession.clear() // favourite places are the logged-out user's (uid 0)
    }

    @After
    fun tearDown() = Jobs.finish(workManager)

    /** The start: the launcher activity, agree once, then MainActivity as the splash opens it. */
    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Clears starts queued by earlier tests, so the nextStartedActivity read below is the
        // start that follows the click.
        drainStarted(splash)
        rule.onNodeWithText(app.getString(R.string.agree)).performClick()
        rule.waitForIdle()
        val next = shadowOf(splash).nextStartedActivity
        // MainActivity is built with the intent the splash started, so it receives what the splash
        // passed on.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** Drops activity starts left over from earlier tests (Robolectric keeps one queue of them). */
    private fun drainStarted(activity: Activity) {
        // Each read removes one queued start, so both loops stop once their queues are empty.
        while (shadowOf(activity).nextStartedActivity != null) continue
        while (shadowOf(activity).nextStartedActivityForResult != null) continue
    }

    private fun MainActivity.open(route: String) {
        // Navigates by route directly, skipping the menus; waitForIdle lets the new destination
        // compose.
        navController.navigate(route)
        rule.waitForIdle()
    }

    /** Runs the main looper (its clock too, for the app's delayed messages) until [done]. */
    private fun waitUntil(what: String, done: () -> Boolean) {
        // Each round advances the looper clock by 50 ms and then sleeps 20 ms so background
        // threads can progress: at most 30 s of looper time and about 12 s of real waiting.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting: $what")
    }

    /** Waits until [count] nodes show [text] (the lists fill from the database off the main thread). */
    private fun waitForTexts(text: String, count: Int) = waitUntil("$count times $text") {
        // The count must match exactly, so passing 0 waits for the text to disappear; the
        // substring match finds a day within a longer row.
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().size == count
    }

    private fun waitForToast(text: String) = waitUntil("the message $text") { ShadowToast.showedToast(text) }

    private fun tracks() = runBlocking(Dispatchers.IO) { dao.getAllTracks() }

    /**
     * Uid 0 is passed here, the uid setUp leaves by clearing the session.
     */
    private fun collects() = runBlocking(Dispatchers.IO) { TrackDB.getInstance().collectDao().getCollects(0) }

    private fun points(uuid: String) = runBlocking(Dispatchers.IO) { dao.getTrackPointsByUuid(uuid) }

    /** Three network fixes a minute apart, ending now: one track; its day. */
    private fun record(): LocalDate = runBlocking(Dispatchers.IO) {
        // Fixes at start, +60 s and +120 s, each 0.006° further north (about 667 m), close to the
        // 1335 m given to the stored three-point track. endTrack closes and stores the track, and
        // the date of its start is returned.
        val start = System.currentTimeMillis() - 120_000L
        for (i in 0..2) TrackHelper.handlePoint(TrackPointEntity(lat = 30.0 + i * 0.006, lng = 120.0, acc = 10f, time = start + i * 60_000L), 161, 0)
        TrackHelper.endTrack()
        DateUtils.toLocalDateTime(Instant.ofEpochMilli(start)).toLocalDate()
    }

    @Test
    fun aRecordedTrackIsListedForItsDayAndTwoTracksDeletedInTrackManagementLeaveTrackDBWithTheirPoints() {
        val day = record()
        val uuid = tracks().single().uuid
        // storeTracks returns a-1 (three days back) and then b-2 (two days back).
        val (older, kept) = storeTracks()
        val main = start()
        main.open("track/setting")
        rule.onNodeWithText(app.getString(R.string.track_manage)).performClick()
        rule.waitForIdle()

        // The recorded track's row (its day and start, its distance) and one stored track are deleted in turn
        for ((shown, gone) in listOf(day.toString() to uuid, dayOf(older) to older.uuid)) {
            // The three tracks start on different days, so each day's text must match exactly one
            // row.
            waitForTexts(shown, 1)
            rule.onNodeWithText(shown, substring = true).performTouchInput { longClick() }
            rule.waitForIdle()
            // The long click has to bring up this dialog text; the next click answers it.
            rule.onNodeWithText("\u786e\u5b9a\u5220\u9664\u8fd9\u6761\u8f68\u8ff9\u8bb0\u5f55\uff1f").assertExists()
            rule.onNodeWithText("\u786e\u5b9a").performClick()
            // The track row goes first, then its points
            waitUntil("the track and its points deleted") { tracks().none { it.uuid == gone } && points(gone).isEmpty() }
            waitForTexts(shown, 0)
        }
        // Whole-entity equality: all of the kept track's fields survived, not only its uuid.
        assertEquals(listOf(kept), tracks())
        assertEquals(kept.pointCount, points(kept.uuid).size)
        waitForTexts(dayOf(kept), 1)
    }

    /**
     * The same conversion as record(), so the text matches what the list shows.
     */
    private fun dayOf(track: TrackEntity) = DateUtils.toLocalDateTime(Instant.ofEpochMilli(track.startTime)).toLocalDate().toString()

    @Test
    fun cancellingTheConfirmDialogKeepsTheTrack() {
        val day = record()
        val main = start()
        main.open("track_manage")
        waitForTexts(day.toString(), 1)
        rule.onNodeWithText(day.toString(), substring = true).performTouchInput { longClick() }
        rule.waitForIdle()
        // The dialog's other button: afterwards the dialog text is gone and the one track is still
        // stored.
        rule.onNodeWithText("\u53d6\u6d88").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("\u786e\u5b9a\u5220\u9664\u8fd9\u6761\u8f68\u8ff9\u8bb0\u5f55\uff1f").assertDoesNotExist()
        assertEquals(1, tracks().size)
    }

    /** Tracks and points whose values a backup keeps exactly (whole-metre distances, 6 and 2 decimals). */
    private fun storeTracks(): List<TrackEntity> = runBlocking(Dispatchers.IO) {
        // Three days (259,200,000 ms) back. a-1 runs two minutes with 3 points and 1335 m; b-2
        // starts exactly one day later and has 2 points and 667 m. Latitudes step 0.006° from
        // 30.0, one minute apart.
        val base = System.currentTimeMillis() - 3 * 86_400_000L
        val tracks = listOf(
            TrackEntity("a-1", 0, base, base + 120_000, 3, 1335.0, 0, true, false),
            TrackEntity("b-2", 0, base + 86_400_000L, base + 86_520_000L, 2, 667.0, 0, true, false),
        )
        dao.insertTracks(tracks)
        for (track in tracks) {
            dao.insertTrackPoints((0 until track.pointCount).map {
                TrackPointEntity(lat = 30.0 + it * 0.006, lng = 120.123456, alt = 12.5, acc = 8.25f, time = track.startTime + it * 60_000L, uuid = track.uuid)
            })
        }
        tracks
    }

    private fun pickBackupFile(main: MainActivity, uri: Uri) {
        drainStarted(main)
        rule.onNodeWithText("\u4ece\u672c\u5730\u6587\u4ef6\u5bfc\u5165").performClick()
        rule.waitForIdle()
        // The import entry must start an ACTION_OPEN_DOCUMENT request for a result, and the
        // assertion message prints the whole intent otherwise. receiveResult then answers with
        // uri, as a picker would.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(request.intent.toString(), Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun aBackupRestoredAfterDeletingEverythingBringsBackTheSameTracksAndPoints() {
        // MediaStore uris use the authority "media", so registering the fake there catches the
        // app's backup write.
        val media = Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        val stored = storeTracks()
        // Point ids are zeroed on both sides because the database assigns new ones on restore.
        val storedPoints = stored.associate { it.uuid to points(it.uuid).map { p -> p.copy(id = 0) } }
        val main = start()
        main.open("track/setting")
        rule.onNodeWithText(app.getString(R.string.track_import_export)).performClick()
        rule.waitForIdle()

        rule.onNodeWithText("\u5bfc\u51fa\u672c\u5730\u6587\u4ef6\u5907\u4efd").performClick()
        waitForToast("\u6210\u529f\u5907\u4efd\u5230\u7cfb\u7edf\u4e0b\u8f7d\u76ee\u5f55")
        // The export must have made exactly one entry, otherwise single() throws.
        val backup = media.files.keys.single()
        // The name must be a fixed prefix, four digits and ".zip".
        assertTrue(media.names[backup]!!.matches(Regex("\u8db3\u8ff9\u5907\u4efd\\d{4}\\.zip")))

        // Every table is emptied, so only the backup can bring the rows back.
        runBlocking(Dispatchers.IO) { TrackDB.getInstance().clearAllTables() }
        assertTrue(tracks().isEmpty())

        pickBackupFile(main, backup)
        waitForToast("\u5bfc\u5165\u6210\u529f")
        assertEquals(stored, tracks())
        // Points come back in the same order with the same values, which needs the exact decimals
        // chosen in storeTracks.
        for (track in stored) assertEquals(storedPoints[track.uuid], points(track.uuid).map { it.copy(id = 0) })
    }

    @Test
    fun aMalformedBackupFileIsRefusedWithTheAppsMessage() {
        storeTracks()
        val before = tracks()
        // A zip whose point rows are not numbers, and a file that is no zip at all
        val broken = File.createTempFile("broken", ".zip").apply {
            ZipOutputStream(outputStream()).use { zip ->
                zip.putNextEntry(ZipEntry("tracks.csv"))
                zip.write("uuid,uid,startTime,endTime,distance\nx-1,0,1000,2000,10\n".toByteArray())
                zip.putNextEntry(ZipEntry("points.csv"))
                zip.write("lat,lng,alt,acc,time,uuid\nnorth,east,,1.0,1500,x-1\n".toByteArray())
            }
        }
        val text = File.createTempFile("notes", ".zip").apply { writeText("not a backup") }
        val main = start()
        main.open("track_backup")

        pickBackupFile(main, Uri.fromFile(broken))
        waitForToast("\u8bfb\u53d6\u5907\u4efd\u6570\u636e\u5931\u8d25")
        // Resetting makes the second wait need a new toast instead of finding the first one.
        ShadowToast.reset()
        pickBackupFile(main, Uri.fromFile(text))
        waitForToast("\u8bfb\u53d6\u5907\u4efd\u6570\u636e\u5931\u8d25")
        // Neither refused file changed the stored tracks.
        assertEquals(before, tracks())
    }

    /** Opens [uri] with ImportTrackActivity as another app would and follows it to MainActivity. */
    private fun openWithImport(uri: Uri): MainActivity {
        // start() runs first, so the splash agreement is done before ImportTrackActivity runs.
        start()
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "text/csv")
        val import = Robolectric.buildActivity(ImportTrackActivity::class.java, view).setup().get()
        // ImportTrackActivity hands the file on by finishing, and the intent it started must
        // target MainActivity.
        waitUntil("the file handed on") { import.isFinishing }
        val next = shadowOf(import).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun aCsvOpenedWithImportTrackActivityBecomesATrack() {
        val csv = File.createTempFile("track", ".csv").apply {
            // Three rows one minute apart, each 0.006° further north; the middle row leaves alt
            // empty.
            writeText("lat,lng,alt,acc,time\n30.000000,120.000000,5.00,10.00,1700000000000\n30.006000,120.000000,,10.00,1700000060000\n30.012000,120.000000,7.50,8.00,1700000120000\n")
        }
        openWithImport(Uri.fromFile(csv))
        waitForToast("\u5bfc\u5165\u6210\u529f")
        val track = tracks().single()
        // Start and end come from the first and last rows' times.
        assertEquals(1700000000000L, track.startTime)
        assertEquals(1700000120000L, track.endTime)
        assertEquals(3, track.pointCount)
        // Two steps of about 667 m give about 1334 m; the range allows for how the distance is
        // computed.
        assertTrue(track.distance.toString(), track.distance in 1320.0..1350.0)
        assertEquals(listOf(30.0, 30.006, 30.012), points(track.uuid).map { it.lat })
    }

    @Test
    fun aCsvFromAPipeThatReportsNoBytesAheadIsImportedWhole() {
        val uri = Uri.parse("content://downloads/track.csv")
        val csv = "lat,lng,alt,acc,time\n30.0,120.0,5.0,10.0,1700000000000\n30.006,120.0,,10.0,1700000060000\n30.012,120.0,7.5,8.0,1700000120000\n"
        shadowOf(app.contentResolver).registerInputStream(uri, object : FilterInputStream(csv.byteInputStream()) {
            // A reader that sized its buffer by available() would get nothing; all 3 rows must
            // still arrive.
            override fun available() = 0
        })
        openWithImport(uri)
        waitForToast("\u5bfc\u5165\u6210\u529f")
        assertEquals(3, tracks().single().pointCount)
    }

    @Test
    fun aCsvWithABadRowIsRefusedAndNothingIsStored() {
        val csv = File.createTempFile("track", ".csv").apply {
            // The first row is valid and the second has a non-numeric lng.
            writeText("lat,lng,alt,acc,time\n30.0,120.0,5.0,10.0,1700000000000\n30.006,oops,,10.0,1700000060000\n")
        }
        openWithImport(Uri.fromFile(csv))
        waitForToast("\u8bfb\u53d6\u8f68\u8ff9\u6570\u636e\u5931\u8d25")
        // The valid first row is not stored either: the whole file is refused.
        assertTrue(tracks().isEmpty())
    }

    @Test
    fun aFavouritePlaceSavedFromTheMapIsListedWithItsNoteThenRenamedAndRemoved() {
        val main = start()
        main.open("collect")
        // A tap on the middle of the map tagged collect_map must open the dialog whose text is
        // checked next.
        rule.onNodeWithTag("collect_map").performTouchInput { click(center) }
        rule.waitForIdle()
        rule.onNodeWithText("\u8bf7\u8f93\u5165\u6536\u85cf\u5730\u70b9\u540d\u79f0").assertExists()
        // The first text field takes the name and the last one takes the note.
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("\u897f\u6e56")
        rule.onAllNodes(hasSetTextAction()).onLast().performTextInput("\u65ad\u6865\u770b\u96ea")
        rule.onNodeWithText("\u4fdd\u5b58").performClick()

        waitUntil("the place stored") { collects().isNotEmpty() }
        val place = collects().single()
        assertEquals("\u897f\u6e56" to "\u65ad\u6865\u770b\u96ea", place.name to place.description)
        waitForTexts("\u65ad\u6865\u770b\u96ea", 1)
        rule.onAllNodesWithText("\u897f\u6e56").onFirst().assertExists()

        // opened from the list: renamed (the name keeps its first 10 characters), then removed
        rule.onNodeWithText("\u65ad\u6865\u770b\u96ea").performClick()
        rule.waitForIdle()
        // Types 12 characters; the stored name must be the first 10 of them.
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("\u5b64\u5c71\u8def\u8fb9\u7684\u4e00\u5ea7\u5c0f\u4ead\u5b50\u65c1\u8fb9")
        rule.onNodeWithText("\u4fdd\u5b58").performClick()
        waitUntil("the place renamed") { collects().singleOrNull()?.name == "\u5b64\u5c71\u8def\u8fb9\u7684\u4e00\u5ea7\u5c0f\u4ead\u5b50" }
        // The note was not edited, so its row still shows exactly once.
        waitForTexts("\u65ad\u6865\u770b\u96ea", 1)
        rule.onNodeWithText("\u65ad\u6865\u770b\u96ea").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("\u5220\u9664").performClick()
        waitUntil("the place removed") { collects().isEmpty() }
    }

    @Test
    fun aPlaceWithoutANameIsNotSaved() {
        val main = start()
        main.open("collect")
        rule.onNodeWithTag("collect_map").performTouchInput { click(center) }
        rule.waitForIdle()
        // Saves with nothing typed: a toast appears and no place is stored.
        rule.onNodeWithText("\u4fdd\u5b58").performClick()
        waitForToast("\u5730\u70b9\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a")
        assertTrue(collects().isEmpty())
    }

    @Test
    fun aTrackOpenedFromTheListShowsItsPointsAndAMovedPointIsStored() {
        // The list row is found by a-1's start day.
        val day = DateUtils.toLocalDateTime(Instant.ofEpochMilli(storeTracks()[0].startTime)).toLocalDate().toString()
        val main = start()
        main.open("track_manage")
        waitForTexts(day, 1)
        rule.onNodeWithText(day, substring = true).performClick()
        rule.waitForIdle()
        rule.onNodeWithText("\u8db3\u8ff9\u7f16\u8f91").assertExists()
        // Points show as lat, lng with six decimals; a-1's second point is 30.006000, 120.123456.
        waitForTexts("30.006000, 120.123456", 1)
        rule.onNodeWithText("30.006000, 120.123456", substring = true).performClick()
        rule.waitForIdle()
        rule.onNodeWithText("\u7f16\u8f91\u8f68\u8ff9\u70b9").assertExists()
        // The first text field is taken as the latitude; only index 1 may change, which the list
        // of three latitudes checks.
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("30.5")
        rule.onNodeWithText("\u786e\u5b9a").performClick()
        waitUntil("the point moved") { points("a-1")[1].lat == 30.5 }
        assertEquals(listOf(30.0, 30.5, 30.012), points("a-1").map { it.lat })
        waitForTexts("30.500000, 120.123456", 1)
    }

    @Test
    fun theMapDisplaySettingsAreStoredAsMapConfig() {
        storeTracks()
        val main = start()
        main.open("track_edit?uuid=a-1")
        rule.onNodeWithText("\u5730\u56fe\u8bbe\u7f6e").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("\u9690\u85cf").performScrollTo().performClick()
        rule.waitForIdle()
        // Reads "map_config" straight from ConfigManager with a null default, so !! fails when
        // nothing was stored.
        val stored = ConfigManager.getObject("map_config", MapConfig::class.java, null)!!
        assertEquals(false, stored.photo)
        // What CommonUtils.loadMapConfig returns must equal what was stored.
        assertEquals(MapSettings.loadMapConfig(), stored)
    }

    @Test
    fun theRecordingSwitchStoresTrackEnableAndSchedulesOrCancelsTheRecording() {
        ConfigManager.mmkv.encode("background_track_enabled", true)
        // With all four permissions granted, switching on needs no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        val main = start()
        main.open("track/setting")
        rule.onNode(isToggleable()).assertIsOff().performClick()
        rule.waitForIdle() // the page schedules from its effect once it has recomposed
        // Scheduled means some "trackWorker" work is not yet finished.
        waitUntil("the recording scheduled") { Jobs.uniqueWork(workManager, "trackWorker").any { !it.state.isFinished } }
        assertTrue(ConfigManager.getBoolean("track_enable"))

        rule.onNode(isToggleable()).assertIsOn().performClick()
        rule.waitForIdle()
        // Every "trackWorker" entry must be CANCELLED before track_enable is checked.
        waitUntil("the recording cancelled") { Jobs.uniqueWork(workManager, "trackWorker").all { it.state == WorkInfo.State.CANCELLED } }
        assertFalse(ConfigManager.getBoolean("track_enable"))
    }

    @Test
    fun switchingTheRecordingOnWithoutLocationAsksForItFirst() {
        val main = start()
        main.open("track/setting")
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        // The page explains why before it asks
        rule.onNodeWithText(app.getString(R.string.location_permission_rationale)).assertExists()
        rule.onNodeWithText("\u53bb\u5f00\u542f").performClick()
        rule.waitForIdle()
        // Exactly coarse and fine location are asked for, without background location or
        // notifications, and track_enable stays off until they are granted.
        val asked = shadowOf(main).lastRequestedPermission.requestedPermissions.toSet()
        assertEquals(setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), asked)
        assertFalse(ConfigManager.getBoolean("track_enable"))
    }
}
