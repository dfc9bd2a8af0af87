package com.iq.sports.repository

import android.app.Application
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
    private val db = SportsDB.getInstance(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() {
        db.close()
        SportsDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** uuid, offsetTime and alt of every stored location, in id order. */
    private fun stored(): List<Triple<String, Int, Double?>> =
        db.openHelper.readableDatabase.query("SELECT uuid, offsetTime, alt FROM tb_motion_location ORDER BY id").use {
            generateSequence { if (it.moveToNext()) Triple(it.getString(0), it.getInt(1), if (it.isNull(2)) null else it.getDouble(2)) else null }.toList()
        }

    @Test
    fun locationsOfASportAreSavedOnceAndDeletedWithTheirSportOnly() = runBlocking {
        val store = db.localStore()
        store.insertLocations(listOf(
            MotionLocationEntity(uuid = "run", lat = 30.0, lng = 120.0, offsetTime = 0, alt = 8.5),
            MotionLocationEntity(uuid = "run", lat = 30.001, lng = 120.0, offsetTime = 5),
        ))
        store.insertLocations(listOf(MotionLocationEntity(uuid = "ride", lat = 31.0, lng = 121.0, offsetTime = 0)))
        // A location that already has its id is not written twice.
        store.insertLocations(listOf(MotionLocationEntity(id = 1, uuid = "run", lat = 0.0, lng = 0.0, offsetTime = 99)))
        assertEquals(listOf(Triple("run", 0, 8.5), Triple("run", 5, null), Triple("ride", 0, null)), stored())

        db.motionDao().deleteTrackByMotionId("run")

        assertEquals(listOf(Triple("ride", 0, null)), stored())
    }
}
