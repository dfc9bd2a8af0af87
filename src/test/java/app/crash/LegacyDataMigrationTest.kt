/*
 * Checks migrateVersion against a hand-written pre-Room main.db. The stored app_previous_version
 * decides what happens. On an upgrade, the old tracks and points are copied into TrackDB, main.db
 * is deleted, tb_media_info is emptied and image.lastTime is reset. If the copy fails, main.db
 * stays. Each test writes the old file, seeds MMKV, runs migrateVersion on an IO thread, then
 * reads Room, the disk and MMKV.
 */
package app.crash

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.context.AppContext
import app.media.ConfigManager
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyDataMigrationTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        AppContext.instance = app
        // Clearing MMKV here also removes app_previous_version, so a test that never sets it runs
        // with no previous version at all.
        ConfigManager.clearAll()
        // TrackDB is one instance for the process, as in the app: start each test from empty tables
        runBlocking(Dispatchers.IO) { TrackDB.getInstance().clearAllTables() }
    }

    /** The database of versions up to 214, with one track of two points. */
    private fun writeOldDatabase() {
        val file = app.getDatabasePath("main.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE tb_track (uuid TEXT PRIMARY KEY NOT NULL, uid INTEGER NOT NULL, startTime INTEGER NOT NULL, endTime INTEGER NOT NULL, count INTEGER NOT NULL, distance REAL NOT NULL, stayCount INTEGER NOT NULL, finished INTEGER NOT NULL, synced INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE tb_track_point (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, alt REAL NOT NULL, acc REAL NOT NULL, time INTEGER NOT NULL, uuid TEXT NOT NULL)")
            // Values follow the CREATE column order: uuid old, uid 5, times 1000 to 2000, count 2,
            // distance 12.5, stayCount 0, finished 1, synced 1; Room reads the last two back as
            // true, true.
            old.execSQL("INSERT INTO tb_track VALUES ('old', 5, 1000, 2000, 2, 12.5, 0, 1, 1)")
            old.execSQL("INSERT INTO tb_track_point VALUES (1, 30.5, 120.25, 8.0, 15.0, 1000, 'old')")
            old.execSQL("INSERT INTO tb_track_point VALUES (2, 30.5, 120.5, 9.0, 15.0, 2000, 'old')")
        }
    }

    /**
     * Runs a test body on Dispatchers.IO and blocks the test thread until it returns, so the DAO
     * calls and migrateVersion run off the main thread.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun anUpgradeFromAnOldVersionCopiesTheOldTracksAndResetsThePhotoScan() = io {
        writeOldDatabase()
        val dao = TrackDB.getInstance().trackDao()
        // A point already in Room keeps its id; the copied points get new ones.
        val kept = TrackPointEntity(lat = 1.0, lng = 2.0, time = 500, uuid = "new")
        // The id Room assigned is stored back, so the later equality check compares the whole
        // entity.
        kept.id = dao.insertTrackPoint(kept)
        TrackDB.getInstance().openHelper.writableDatabase.execSQL(
            "INSERT INTO tb_media_info VALUES (?,?,?,?,?,?,?,?)", arrayOf(9, 1, 30.0, 120.0, 1, 1, "c", "h"))
        // Previous version 200 marks this run as an upgrade; 123 is a non-zero scan time the
        // migration must turn into 0.
        ConfigManager.mmkv.encode("app_previous_version", 200L)
        ConfigManager.mmkv.encode("image.lastTime", 123L)

        migrateVersion()

        // The arguments 5, 0 and 5000 match the old row's uid and enclose its 1000 to 2000 times;
        // single() also fails on a duplicate copy.
        assertEquals(TrackEntity("old", 5, 1000, 2000, 2, 12.5, 0, true, true), dao.getTracksInRange(5, 0, 5000)!!.single())
        val copied = dao.getTrackPoints("old")!!.map { it as TrackPointEntity }
        assertEquals(listOf(1000L, 2000L), copied.map { it.time })
        assertFalse(copied.any { it.id == kept.id })
        assertEquals(listOf(kept), dao.getTrackPoints("new"))
        assertFalse(app.getDatabasePath("main.db").exists())
        TrackDB.getInstance().openHelper.readableDatabase.query("SELECT COUNT(*) FROM tb_media_info").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
        assertEquals(0L, ConfigManager.mmkv.decodeLong("image.lastTime"))
        assertEquals(670L, ConfigManager.mmkv.decodeLong("app_previous_version"))
    }

    @Test
    fun anOldDatabaseWhoseCopyFailsIsKept() = io {
        writeOldDatabase()
        // A column the new table lacks: the copy fails and is rolled back
        SQLiteDatabase.openDatabase(app.getDatabasePath("main.db").path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("ALTER TABLE tb_track ADD COLUMN legacy INTEGER")
        }
        ConfigManager.mmkv.encode("app_previous_version", 200L)

        migrateVersion()

        assertEquals(emptyList<TrackEntity>(), TrackDB.getInstance().trackDao().getTracksInRange(5, 0, 5000))
        assertTrue(app.getDatabasePath("main.db").exists())
    }

    @Test
    fun aFreshInstallOnlyRecordsTheVersion() = io {
        writeOldDatabase()

        migrateVersion()

        // With no stored previous version, the migration only writes 670, leaving main.db on disk
        // and Room empty.
        assertEquals(670L, ConfigManager.mmkv.decodeLong("app_previous_version"))
        assertTrue(app.getDatabasePath("main.db").exists())
        assertEquals(emptyList<TrackEntity>(), TrackDB.getInstance().trackDao().getTracksInRange(5, 0, 5000))
    }
}
