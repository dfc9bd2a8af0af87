package app.database.migration

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import kotlinx.coroutines.flow.Flow
import app.display.DateUtils
import app.entity.CollectEntity
import app.entity.SummaryTotals
import app.entity.TrackDistanceBean
import com.baidu.mapapi.model.LatLng
import com.iq.track.repository.TrackDB
import java.time.LocalDate

/**
 * Reads run through performBlocking with (true, false) and writes with (false, true). Each call
 * blocks until its block finishes.
 */
class TrackDao(val __db: RoomDatabase) {
    val trackPointInserts: TrackInsertAdapter = TrackInsertAdapter(3)
    val trackUpdates: TrackInsertAdapter = TrackInsertAdapter(4)
    val trackInserts: TrackInsertAdapter = TrackInsertAdapter(5)
    val trackInsertHelper: TrackUpdateAdapter = TrackUpdateAdapter(2)

    fun deleteTrack(uuid: String) {
        val _block = TrackUuidAction(uuid, 4)
        performBlocking(__db, false, true, _block)
    }

    fun deleteTrackPoints(uuid: String) {
        val _block = TrackUuidAction(uuid, 1)
        performBlocking(__db, false, true, _block)
    }

    fun deleteTrackPointsFrom(substringValue: Long, uuid: String) {
        // Deletes the track's points with id at or above substringValue, through
        // TrackPointWriteAction's else branch.
        val _block = TrackPointWriteAction(4, uuid, substringValue)
        performBlocking(__db, false, true, _block)
    }

    fun getTrack(): TrackEntity? {
        val _block = TrackSimpleQuery(6)
        return performBlocking(__db, true, false, _block) as TrackEntity?
    }

    fun countTracks(value: Long): Long {
        val _block = TrackLongQuery(value, 1)
        // The result is widened through Number, so any numeric return works. A null result would
        // throw here.
        return (performBlocking(__db, true, false, _block) as Number).toLong()
    }

    fun insertTrackPoint(item: TrackPointEntity?): Long {
        val _block = DaoEntityAction(4, this, item)
        return (performBlocking(__db, false, true, _block) as Number).toLong()
    }

    fun getTrackPoints(uuid: String): List<*>? {
        val _block = TrackUuidAction(uuid, 2)
        return performBlocking(__db, true, false, _block) as List<*>?
    }

    fun getTracksInRange(key: Long, strictlyAtTime: Long, intNodeType: Long): List<*>? {
        // key is the uid, and strictlyAtTime and intNodeType are the inclusive startTime bounds.
        // Only tracks with more than one point come back.
        val _block = TrackRangeQuery(key, strictlyAtTime, intNodeType, 0)
        return performBlocking(__db, true, false, _block) as List<*>?
    }

    fun insertTrack(track: TrackEntity) {
        // Type 0 sends the track to trackInsertHelper.updateEntity, not to trackInserts.insert.
        val _block = TrackInsertAction(this, track, 0)
        performBlocking(__db, false, true, _block)
    }

    fun loadUuidList(): List<String> = performBlocking(__db, true, false) { _connection ->
        _connection.prepare("SELECT uuid FROM tb_track").use { _stmt ->
            val _result = ArrayList<String>()
            while (_stmt.step()) _result.add(_stmt.getText(0))
            _result
        }
    }

    fun deletePointsBefore(time: Long, uuid: String) {
        performBlocking(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM tb_track_point WHERE uuid = ? AND time < ?").use { _stmt ->
                _stmt.bindText(1, uuid)
                _stmt.bindLong(2, time)
                _stmt.step()
            }
        }
    }

    /** The database, under the name the track list and point views use (a field to the Java ones). */
    @JvmField
    val database: RoomDatabase = __db

    /** Every track, oldest first (the backup writes them in this order). */
    fun getAllTracks(): List<TrackEntity> = performBlocking(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM tb_track ORDER BY startTime ASC").use { readTracks(it) }
    }

    /** The tracks whose start lies in [from, to) (epoch ms), newest first, refreshed on each change. */
    fun tracksBetween(from: Long, to: Long): Flow<List<TrackEntity>> =
        createFlow(__db, false, arrayOf("tb_track")) { _connection ->
            _connection.prepare("SELECT * FROM tb_track WHERE startTime >= ? AND startTime < ? ORDER BY startTime DESC").use { _stmt ->
                _stmt.bindLong(1, from)
                _stmt.bindLong(2, to)
                readTracks(_stmt)
            }
        }

    /** A track's points in time order, refreshed on each change of the point table. */
    @Suppress("UNCHECKED_CAST")
    fun trackPointsFlow(uuid: String): Flow<List<TrackPointEntity>> =
        createFlow(__db, false, arrayOf("tb_track_point")) { TrackUuidAction(uuid, 2).invoke(it) as List<TrackPointEntity> }

    @Suppress("UNCHECKED_CAST")
    fun getTrackPointsByUuid(uuid: String): List<TrackPointEntity> =
        performBlocking(__db, true, false, TrackUuidAction(uuid, 2)) as List<TrackPointEntity>

    /** 1 when the stored track with this uuid is the one being recorded (not finished), else 0. */
    fun getTrackInfo(uuid: String): Int = performBlocking(__db, true, false) { _connection ->
        _connection.prepare("SELECT COUNT(*) FROM tb_track WHERE uuid = ? AND finished == 0").use { _stmt ->
            _stmt.bindText(1, uuid)
            if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        }
    }

    /** Ends the recording of these tracks: they count as finished from now on. */
    suspend fun markEndTimes(vararg uuids: String) {
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("UPDATE tb_track SET finished = 1 WHERE uuid = ?").use { _stmt ->
                for (uuid in uuids) {
                    _stmt.bindText(1, uuid)
                    _stmt.step()
                    _stmt.reset()
                }
            }
        }
    }

    /** Writes the tracks, replacing stored ones of the same uuid; the row ids. */
    suspend fun insertTracks(tracks: List<TrackEntity>): List<Long> =
        performSuspending(__db, false, true) { trackUpdates.insertAndReturnIdsList(it, tracks) }

    suspend fun insertTrackPoints(points: List<TrackPointEntity>) {
        performSuspending(__db, false, true) { trackPointInserts.insert(it, points) }
    }

    /** Moves a point of a track to its edited position. */
    fun updateTrackPoint(point: TrackPointEntity) {
        performBlocking(__db, false, true) { _connection ->
            _connection.prepare("UPDATE tb_track_point SET lat = ?, lng = ?, alt = ? WHERE id = ?").use { _stmt ->
                _stmt.bindDouble(1, point.lat)
                _stmt.bindDouble(2, point.lng)
                _stmt.bindDouble(3, point.alt)
                _stmt.bindLong(4, point.id)
                _stmt.step()
            }
        }
    }

    internal fun readTracks(_stmt: SQLiteStatement): List<TrackEntity> {
        val _result = ArrayList<TrackEntity>()
        while (_stmt.step()) {
            _result.add(TrackEntity(
                uuid = _stmt.getText(0),
                uid = _stmt.getLong(1),
                startTime = _stmt.getLong(2),
                endTime = _stmt.getLong(3),
                pointCount = _stmt.getLong(4).toInt(),
                distance = _stmt.getDouble(5),
                stayCount = _stmt.getLong(6).toInt(),
                finished = _stmt.getLong(7) != 0L,
                synced = _stmt.getLong(8) != 0L,
            ))
        }
        return _result
    }

    /** The user's tracks started from the first to the last day given, both whole (TrackPointCollector reads their points). */
    fun getTracks(userId: Long, start: LocalDate, end: LocalDate): List<TrackEntity> {
        val from = DateUtils.toEpochMillis(start.atStartOfDay())
        val to = DateUtils.toEpochMillis(end.plusDays(1).atStartOfDay()) - 1
        return getTracksInRange(userId, from, to).orEmpty().map { it as TrackEntity }
    }

    /** The user's favourite places, as they change. */
    fun observeAreas(userId: Long): Flow<List<CollectEntity>> = TrackDB.getInstance().collectDao().collectsFlow(userId)

    /** The distance of each day from the first to the last day given (TrackRangeQuery 2). */
    fun getRangeStats(userId: Long, start: LocalDate, end: LocalDate): List<TrackDistanceBean> {
        val from = DateUtils.toEpochMillis(start.atStartOfDay())
        val to = DateUtils.toEpochMillis(end.plusDays(1).atStartOfDay()) - 1
        return performBlocking(__db, true, false, TrackRangeQuery(from, to, userId, 2)) as List<TrackDistanceBean>
    }

    /** The distance and the stays of the user's tracks started in the time range given (TrackRangeQuery's totals). */
    fun getStats(userId: Long, start: Long, end: Long): SummaryTotals? =
        performBlocking(__db, true, false, TrackRangeQuery(userId, start, end, 4)) as SummaryTotals?

    companion object {
        /** The DAO of the app's track database. */
        @JvmStatic
        fun getInstance(): TrackDao = TrackDB.getInstance().trackDao()
    }
}
