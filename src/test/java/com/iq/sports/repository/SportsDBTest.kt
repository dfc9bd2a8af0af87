package com.iq.sports.repository

import android.app.Application
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import app.database.migration.TrackSqlQuery
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SportsDBTest {
    private val db = run {
        // A database of its own: whatever an earlier test of the JVM left is closed and deleted first
        SportsDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.let { field ->
            (field.get(null) as SportsDB?)?.close()
            field.set(null, null)
        }
        RuntimeEnvironment.getApplication().deleteDatabase("sports.db")
        SportsDB.getInstance(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        db.close()
        SportsDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** uuid, offsetTime and alt of every stored location, in id order. */
    private fun locations(): List<Triple<String, Int, Double?>> =
        db.openHelper.readableDatabase.query("SELECT uuid, offsetTime, alt FROM tb_motion_location ORDER BY id").use {
            generateSequence { if (it.moveToNext()) Triple(it.getString(0), it.getInt(1), if (it.isNull(2)) null else it.getDouble(2)) else null }.toList()
        }

    /** The motions of a user, newest first, mapped by the app's raw-query reader. */
    private suspend fun motionsOf(uid: Long): Any? {
        val query = RoomRawQuery("SELECT * FROM tb_motion WHERE uid = ? ORDER BY startTime DESC") { it.bindLong(1, uid) }
        return performSuspending(db, true, false, TrackSqlQuery(query, 2))
    }

    @Test
    fun sportsAndTheirLocationsAreSavedListedAndDeleted() = runBlocking {
        val run = MotionEntity("run", 7, 0, 1000, 1600, 600, 2500f, 12, 4.5f, 3000, null, false)
        val ride = MotionEntity("ride", 7, 2, 5000, 8000, 3000, 15000f, 80, 9.0f, null, "cover.jpg", true)
        // Written the way a finished sport is saved: the motion row, then its locations.
        db.sportsDao().insertMotion(run)
        db.localStore().insertLocations(listOf(
            MotionLocationEntity(uuid = "run", lat = 30.0, lng = 120.0, offsetTime = 0, alt = 8.5),
            MotionLocationEntity(uuid = "run", lat = 30.001, lng = 120.0, offsetTime = 5),
        ))
        db.sportsDao().insertMotion(ride)
        db.localStore().insertLocations(listOf(MotionLocationEntity(uuid = "ride", lat = 31.0, lng = 121.0, offsetTime = 0)))
        // Saving again keeps the stored rows: a known uuid or location id is not written twice.
        db.sportsDao().insertMotion(run.copy(distance = 1f))
        db.localStore().insertLocations(listOf(MotionLocationEntity(id = 1, uuid = "run", lat = 0.0, lng = 0.0, offsetTime = 99)))

        assertEquals(listOf(ride, run), motionsOf(7))
        assertEquals(emptyList<MotionEntity>(), motionsOf(8))
        assertEquals(listOf(Triple("run", 0, 8.5), Triple("run", 5, null), Triple("ride", 0, null)), locations())

        db.motionDao().deleteTrackByMotionId("run")

        assertEquals(listOf(Triple("ride", 0, null)), locations())
    }
}
