package app.track4

import app.display.DateUtils
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.Dispatchers
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackHelperTest {
    /**
     * Network fixes (type 161) about 667 m apart, five seconds apart, ending now or at today's 00:01 if that is later:
     * each is within 30 s of the clock, so its own time counts, and no day boundary or stay falls in between.
     */
    private fun fix(i: Int, end: Long) =
        TrackPointEntity(lat = 30.0 + i * 0.006, lng = 120.0, acc = 10f, time = end - (3 - i) * 5_000L)

    @Test
    fun recordedPointsMakeATrackWithItsDistanceAndABadFixIsDropped() = runBlocking(Dispatchers.IO) {
        val end = maxOf(System.currentTimeMillis(), DateUtils.toEpochMillis(LocalDate.now().atTime(0, 1)))
        TrackHelper.handlePoint(fix(0, end), 161, 0)
        TrackHelper.handlePoint(fix(1, end), 161, 0)
        // accuracy worse than 45 m: filtered out
        TrackHelper.handlePoint(fix(2, end).copy(acc = 80f), 161, 0)
        TrackHelper.handlePoint(fix(3, end), 161, 0)

        val dao = TrackDB.getInstance().trackDao()
        val track = dao.getTrack() as TrackEntity
        val points = dao.getTrackPoints(track.uuid)!!.map { it as TrackPointEntity }
        assertEquals(listOf(fix(0, end).time, fix(1, end).time, fix(3, end).time), points.map { it.time })
        assertEquals(3, track.pointCount)
        // 0.006° + 0.012° of latitude ≈ 667 m + 1334 m
        assertTrue(track.distance.toString(), track.distance in 1990.0..2020.0)
    }
}
