package app.database.migration

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity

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
}
