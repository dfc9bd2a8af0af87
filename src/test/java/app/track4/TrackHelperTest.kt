package app.track4

import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import com.iq.track.repository.TrackDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrackHelperTest {
    /** Network fixes (type 161) about 667 m apart, one a minute, ending now. */
    private fun fix(i: Int, now: Long) =
        TrackPointEntity(lat = 30.0 + i * 0.006, lng = 120.0, acc = 10f, time = now - (3 - i) * 60_000L)

    @Test
    fun recordedPointsMakeATrackWithItsDistanceAndABadFixIsDropped() = runBlocking(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        TrackHelper.handlePoint(fix(0, now), 161, 0)
        TrackHelper.handlePoint(fix(1, now), 161, 0)
        // accuracy worse than 45 m: filtered out
        TrackHelper.handlePoint(fix(2, now).copy(acc = 80f), 161, 0)
        TrackHelper.handlePoint(fix(3, now), 161, 0)

        val dao = TrackDB.getInstance().trackDao()
        val track = dao.getTrack() as TrackEntity
        val points = dao.getTrackPoints(track.uuid)!!.map { it as TrackPointEntity }
        assertEquals(listOf(fix(0, now).time, fix(1, now).time, fix(3, now).time), points.map { it.time })
        assertEquals(3, track.pointCount)
        // 0.006° + 0.012° of latitude ≈ 667 m + 1334 m
        assertTrue(track.distance.toString(), track.distance in 1990.0..2020.0)
    }
}
