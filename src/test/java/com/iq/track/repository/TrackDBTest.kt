/*
 * Tests TrackDB's track DAO, the raw range queries and the track list's paging source against one
 * shared Room database. setUp empties every table, record writes tracks in the recorder's order,
 * and each test reads them back through the DAO, TrackRangeQuery run by performBlocking, or the
 * PagingSource from ActionDispatcher. Worked dates and distances in each test are chosen so every
 * expected list can be traced by hand.
 */
package com.iq.track.repository

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.util.performBlocking
import app.backup.TrackListViewModel
import app.context.AppContext
import app.database.migration.TrackRangeQuery
import app.entity.SummaryTotals
import app.entity.TrackDistanceBean
import app.result.ActionDispatcher
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackDBTest {
    private val zone = ZoneId.systemDefault()
    private val day1 = LocalDate.of(2024, 5, 1)

    /**
     * Epoch millis of a whole hour on a local day in the system zone. Building `from` and `to` the
     * same way keeps the query ranges on local-day edges.
     */
    private fun at(day: LocalDate, hour: Int) = day.atTime(hour, 0).atZone(zone).toInstant().toEpochMilli()

    /** Room refuses blocking queries on the main thread, as in the app. */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun setUp() {
        // Set before the first TrackDB.getInstance() call, which is given no context of its own
        // here.
        AppContext.instance = RuntimeEnvironment.getApplication()
        // TrackDB is one instance for the process, as in the app: start each test from empty tables
        runBlocking(Dispatchers.IO) { TrackDB.getInstance().clearAllTables() }
    }

    /** Starts a track the way the recorder does: first point, then the track row with count 1. */
    private fun record(uuid: String, uid: Long, times: List<Long>, distance: Double, finished: Boolean): TrackEntity {
        val dao = TrackDB.getInstance().trackDao()
        // The first row carries times[0] as both of its times, a point count of 1 and distance
        // 0.0, as the track looks after its first point.
        var track = TrackEntity(uuid, uid, times[0], times[0], 1, 0.0, 0, false, false)
        times.forEachIndexed { i, time ->
            val point = TrackPointEntity(lat = 30.0 + i / 1000.0, lng = 120.0, alt = 5.0, acc = 10f, time = time, uuid = uuid)
            // The generated row id is kept on the point, so a test can later name a point by id,
            // as deleteTrackPointsFrom does.
            point.id = dao.insertTrackPoint(point)
            // The track row is written only after its first point is stored.
            if (i == 0) dao.insertTrack(track)
        }
        // The returned copy is what the asserts compare stored rows with, so it must hold exactly
        // the values of the second insertTrack.
        track = track.copy(endTime = times.last(), pointCount = times.size, distance = distance, finished = finished)
        dao.insertTrack(track)
        return track
    }

    @Test
    fun recordedTracksAreReadBackByRangeAndDayAndDeleted() = io {
        val db = TrackDB.getInstance()
        val dao = db.trackDao()
        val day3 = day1.plusDays(2)
        // a is unfinished, three hourly points on 05.01 with 250 m; b is finished, on 05.03 with
        // 100 m; single adds a 0 m track on 05.01; other belongs to uid 8, so no uid 7 query
        // should see it.
        val a = record("a", 7, listOf(at(day1, 8), at(day1, 9), at(day1, 10)), 250.0, finished = false)
        val b = record("b", 7, listOf(at(day3, 8), at(day3, 9)), 100.0, finished = true)
        record("single", 7, listOf(at(day1, 12)), 0.0, finished = true)
        record("other", 8, listOf(at(day1, 7), at(day1, 8)), 40.0, finished = true)

        val from = at(day1, 0)
        // The last millisecond of day3, so [from, to] spans 05.01 to 05.03 inclusive.
        val to = day3.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1
        // A second write of the same uuid updates the row: one row per track, with its last values.
        assertEquals(listOf(a, b), dao.getTracksInRange(7, from, to)!!.sortedBy { (it as TrackEntity).startTime })
        // Only a is unfinished, and noUnfinishedTrackGivesNoLatestTrack shows that finished tracks
        // are never returned here.
        assertEquals(a, dao.getTrack())
        val points = dao.getTrackPoints("a")!!.map { it as TrackPointEntity }
        assertEquals(listOf(at(day1, 8), at(day1, 9), at(day1, 10)), points.map { it.time })
        // Ids rise with insertion, so points must come back in the order they were written.
        assertEquals(points.map { it.id }.sorted(), points.map { it.id })

        // One entry per local day in the range, labelled month.day, and 05.02 has no track at all,
        // so it shows 0. For 05.01 this gives 250 + 0 from single = 250.
        val days = performBlocking(db, true, false, TrackRangeQuery(from, to, 7, 2))
        assertEquals(listOf(
            TrackDistanceBean("05.01", 250f),
            TrackDistanceBean("05.02", 0f),
            TrackDistanceBean("05.03", 100f),
        ), days)
        // With uid given first and kind 4 the query totals the range for uid 7: 250 + 100 + 0 =
        // 350. The 40 m of uid 8 is left out.
        assertEquals(SummaryTotals(350.0, 0), performBlocking(db, true, false, TrackRangeQuery(7, from, to, 4)))

        // Points and the track row are deleted by separate calls, and b's two points must stay.
        dao.deleteTrackPoints("a")
        dao.deleteTrack("a")
        assertEquals(listOf(b), dao.getTracksInRange(7, from, to))
        assertEquals(emptyList<TrackPointEntity>(), dao.getTrackPoints("a"))
        assertEquals(2, dao.getTrackPoints("b")!!.size)
    }

    @Test
    fun aStayMergeDropsOnlyThePointsFromTheFirstStayPointOn() = io {
        val dao = TrackDB.getInstance().trackDao()
        // s gets points at 8 to 12 o'clock. t is recorded afterwards, so all of t's point ids are
        // higher than those of s.
        record("s", 7, (8..12).map { at(day1, it) }, 500.0, finished = false)
        record("t", 7, (8..9).map { at(day1, it) }, 10.0, finished = false)
        // Index 2 is the 10:00 point, the one from which s is cut.
        val firstStay = dao.getTrackPoints("s")!!.map { it as TrackPointEntity }[2]

        // All points of s from this id on go (10, 11 and 12 o'clock). t's later ids must survive
        // because they belong to another uuid.
        dao.deleteTrackPointsFrom(firstStay.id, "s")

        assertEquals((8..9).map { at(day1, it) }, dao.getTrackPoints("s")!!.map { (it as TrackPointEntity).time })
        assertEquals(2, dao.getTrackPoints("t")!!.size)
    }

    @Test
    fun noUnfinishedTrackGivesNoLatestTrack() = io {
        // A finished track alone is not a latest track.
        record("done", 7, listOf(at(day1, 8), at(day1, 9)), 10.0, finished = true)
        assertNull(TrackDB.getInstance().trackDao().getTrack())
    }

    @Test
    fun theTrackListPagedBackFromAMidListRefreshHasNoGapOrRepeat() = io {
        val dao = TrackDB.getInstance().trackDao()
        // 100 finished tracks t0 to t99, started 1 s apart, so newest first position i holds t(99
        // - i).
        repeat(100) { dao.insertTrack(TrackEntity("t$it", 7, it * 1000L, it * 1000L + 1, 2, 0.0, 0, true, false)) }
        val source = ActionDispatcher(3, TrackListViewModel()).invoke() as PagingSource<Int, TrackEntity>
        runBlocking {
            // A refresh keyed at position 60 loads 60 rows. Prepending from its prevKey with size
            // 20 must give positions 40 to 59, that is t59 down to t40, with nothing missing or
            // repeated at the join.
            val refresh = source.load(PagingSource.LoadParams.Refresh(60, 60, false)) as PagingSource.LoadResult.Page
            val before = source.load(PagingSource.LoadParams.Prepend(refresh.prevKey!!, 20, false)) as PagingSource.LoadResult.Page
            // Newest first: rows 40 to 59, just above the refresh's first row
            assertEquals((40 until 60).map { "t${99 - it}" }, before.data.map { it.uuid })
        }
    }
}
