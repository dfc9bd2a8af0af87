/*
 * Runs a RoomRawQuery whose SQL and bindings come from the caller and maps its result, chosen by
 * intNodeType. Type 0 reads tb_track rows into TrackEntity, type 1 reads a single Int, and any
 * other type reads MotionEntity rows. Every type applies the query's binding function to the
 * statement before stepping it. Type 0 and the other types prepare and close their own statement;
 * type 1 steps the statement it is given and leaves closing it to its owner.
 */
package app.database.migration

import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.iq.sports.bean.MotionEntity
import com.iq.track.bean.TrackEntity

// Case 1 receives a prepared statement, the other cases a connection.
class TrackSqlQuery(
    val query: RoomRawQuery,
    val intNodeType: Int
) : (Any?) -> Any? {
    /**
     * Returns a List of TrackEntity, a boxed Int or a List of MotionEntity. input must be the type
     * the branch casts to, or the cast throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        when (intNodeType) {
            0 -> {
                val _connection: SQLiteConnection = input as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(query.sql)
                query.getBindingFunction().invoke(_stmt)
                try {
                    // Indices are fixed, not looked up by name, so query.sql must select the nine
                    // tb_track columns in exactly the positions TrackDao.readTracks also reads;
                    // any extra trailing columns are ignored.
                    val _columnIndexOfUuid: Int = 0
                    val _columnIndexOfUid: Int = 1
                    val _columnIndexOfStartTime: Int = 2
                    val _columnIndexOfEndTime: Int = 3
                    val _columnIndexOfCount: Int = 4
                    val _columnIndexOfDistance: Int = 5
                    val _columnIndexOfStayCount: Int = 6
                    val _columnIndexOfFinished: Int = 7
                    val _columnIndexOfSynced: Int = 8
                    val _result: MutableList<TrackEntity> = ArrayList<TrackEntity>()
                    // Reads until step() returns false, producing one TrackEntity per row; an
                    // empty result gives an empty list.
                    while (_stmt.step()) {
                        val _item: TrackEntity
                        val _tmpUuid: String
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                        val _tmpUid: Long
                        _tmpUid = _stmt.getLong(_columnIndexOfUid)
                        val _tmpStartTime: Long
                        _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                        val _tmpEndTime: Long
                        _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                        val _tmpCount: Int
                        _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
                        val _tmpDistance: Double
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance)
                        val _tmpStayCount: Int
                        _tmpStayCount = _stmt.getLong(_columnIndexOfStayCount).toInt()
                        val _tmpFinished: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfFinished).toInt()
                        _tmpFinished = _tmp != 0
                        val _tmpSynced: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfSynced).toInt()
                        _tmpSynced = _tmp_1 != 0
                        _item = TrackEntity(_tmpUuid,_tmpUid,_tmpStartTime,_tmpEndTime,_tmpCount,_tmpDistance,_tmpStayCount,_tmpFinished,_tmpSynced)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                val _stmt: SQLiteStatement = input as SQLiteStatement
                query.getBindingFunction().invoke(_stmt)
                // Only the first row is read, and its first column is returned as an Int. A query
                // with no rows yields 0, so zero cannot tell an empty result from a stored 0. The
                // statement is neither reset nor closed here.
                return if (_stmt.step()) _stmt.getInt(0) else 0
            }
            else -> {
                val _connection: SQLiteConnection = input as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare(query.sql)
                query.getBindingFunction().invoke(_stmt)
                try {
                    // Columns are looked up by name, so their order in query.sql does not matter,
                    // but all twelve must be present or this throws before any row is read.
                    val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
                    val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
                    val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
                    val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
                    val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
                    val _columnIndexOfClimbAltitude: Int = getColumnIndexOrThrow(_stmt, "climbAltitude")
                    val _columnIndexOfSpeedMax: Int = getColumnIndexOrThrow(_stmt, "speedMax")
                    val _columnIndexOfSteps: Int = getColumnIndexOrThrow(_stmt, "steps")
                    val _columnIndexOfCover: Int = getColumnIndexOrThrow(_stmt, "cover")
                    val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
                    val _result: MutableList<MotionEntity> = ArrayList<MotionEntity>()
                    while (_stmt.step()) {
                        val _item: MotionEntity
                        val _tmpUuid: String
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                        val _tmpUid: Long
                        _tmpUid = _stmt.getLong(_columnIndexOfUid)
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpStartTime: Long
                        _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                        val _tmpEndTime: Long
                        _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                        val _tmpDuration: Int
                        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                        val _tmpDistance: Float
                        // distance and speedMax are stored as reals and narrowed to Float.
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                        val _tmpClimbAltitude: Int
                        _tmpClimbAltitude = _stmt.getLong(_columnIndexOfClimbAltitude).toInt()
                        val _tmpSpeedMax: Float
                        _tmpSpeedMax = _stmt.getDouble(_columnIndexOfSpeedMax).toFloat()
                        val _tmpSteps: Int?
                        if (_stmt.isNull(_columnIndexOfSteps)) {
                            _tmpSteps = null
                        } else {
                            _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
                        }
                        val _tmpCover: String?
                        if (_stmt.isNull(_columnIndexOfCover)) {
                            _tmpCover = null
                        } else {
                            _tmpCover = _stmt.getText(_columnIndexOfCover)
                        }
                        val _tmpSynced: Boolean
                        val _tmp: Int
                        // synced is stored as an integer, and any nonzero value reads as true.
                        _tmp = _stmt.getLong(_columnIndexOfSynced).toInt()
                        _tmpSynced = _tmp != 0
                        // MotionEntity is built positionally, so this argument order must follow
                        // its constructor.
                        _item = MotionEntity(_tmpUuid,_tmpUid,_tmpType,_tmpStartTime,_tmpEndTime,_tmpDuration,_tmpDistance,_tmpClimbAltitude,_tmpSpeedMax,_tmpSteps,_tmpCover,_tmpSynced)
                        _result.add(_item)
                    }
                    // An empty result gives an empty list, never null.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
