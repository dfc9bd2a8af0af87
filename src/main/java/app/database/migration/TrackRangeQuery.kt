/*
 * Reads tracks, track points, per-day distances, or distance and stay totals for one user over a
 * time span. The three Long fields are bound by position, and their roles change with the query.
 * For 0, 3 and the totals, key is the uid and the other two are the inclusive start bounds. For 1,
 * the first two are the time bounds and intNodeType is the uid. For 2, key and strictlyAtTime are
 * the span and intNodeType is the uid. Each branch prepares its statement, binds, reads every row
 * and closes the statement in finally.
 */
package app.database.migration

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.entity.SummaryTotals
import app.entity.TrackDistanceBean
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity

// queryType picks the query: 0 and 3 load tracks, 1 track points, 2 daily distances, anything else the totals.
class TrackRangeQuery(
    val key: Long,
    val strictlyAtTime: Long,
    val intNodeType: Long,
    val queryType: Int
) : (SQLiteConnection) -> Any? {
    /**
     * Returns a List of TrackEntity, TrackPointEntity or TrackDistanceBean, or a nullable
     * SummaryTotals. The type is Any?, so callers such as TrackDao cast the result back, and a
     * wrong cast fails only there.
     */
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (queryType) {
            0 -> {
                // BETWEEN includes both ends, so TrackDao.getTracks passes the next midnight minus
                // 1 ms as the upper bound. count>1 drops tracks with fewer than two points; for
                // example, a track stored with count 1 never appears.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM tb_track WHERE uid == ? AND startTime BETWEEN ? AND ? AND count>1")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, key)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, strictlyAtTime)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, intNodeType)
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter, but a missing column throws before any row is read.
                    val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
                    val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
                    val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
                    val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
                    val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                    val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
                    val _columnIndexOfStayCount: Int = getColumnIndexOrThrow(_stmt, "stayCount")
                    val _columnIndexOfFinished: Int = getColumnIndexOrThrow(_stmt, "finished")
                    val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
                    val _result: MutableList<TrackEntity> = ArrayList<TrackEntity>()
                    // step() moves to the next row and returns false after the last one, so a span
                    // with no match returns an empty list.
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
                        // finished and synced are stored as integers, and any nonzero value reads
                        // as true.
                        _tmpFinished = _tmp != 0
                        val _tmpSynced: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfSynced).toInt()
                        _tmpSynced = _tmp_1 != 0
                        // TrackEntity is built positionally, so the arguments must follow its
                        // constructor order: uuid, uid, start, end, count, distance, stayCount,
                        // finished, synced.
                        _item = TrackEntity(_tmpUuid,_tmpUid,_tmpStartTime,_tmpEndTime,_tmpCount,_tmpDistance,_tmpStayCount,_tmpFinished,_tmpSynced)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                // Keeps only points in the time span whose track belongs to the uid, checked
                // through EXISTS for each point; the highest id comes first.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM tb_track_point tp WHERE time BETWEEN ? AND ? AND EXISTS(SELECT 1 FROM tb_track t WHERE t.uid == ? AND t.uuid == tp.uuid) ORDER BY id DESC")
                try {
                    var _argIndex: Int = 1
                    // Here key and strictlyAtTime bound the time and intNodeType is the uid,
                    // unlike type 0, where key is the uid.
                    _stmt.bindLong(_argIndex, key)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, strictlyAtTime)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, intNodeType)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
                    val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
                    val _columnIndexOfAlt: Int = getColumnIndexOrThrow(_stmt, "alt")
                    val _columnIndexOfAcc: Int = getColumnIndexOrThrow(_stmt, "acc")
                    val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
                    val _result: MutableList<TrackPointEntity> = ArrayList<TrackPointEntity>()
                    while (_stmt.step()) {
                        val _item: TrackPointEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpLat: Double
                        _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                        val _tmpLng: Double
                        _tmpLng = _stmt.getDouble(_columnIndexOfLng)
                        val _tmpAlt: Double
                        _tmpAlt = _stmt.getDouble(_columnIndexOfAlt)
                        val _tmpAcc: Float
                        // acc is read as a double and narrowed to Float.
                        _tmpAcc = _stmt.getDouble(_columnIndexOfAcc).toFloat()
                        val _tmpTime: Long
                        _tmpTime = _stmt.getLong(_columnIndexOfTime)
                        val _tmpUuid: String
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                        _item = TrackPointEntity(_tmpId,_tmpLat,_tmpLng,_tmpAlt,_tmpAcc,_tmpTime,_tmpUuid)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                // A recursive CTE lists every local calendar day from the day of the first bound
                // to the day of the second; ?/1000 turns epoch ms into seconds. The LEFT JOIN adds
                // the summed distance of the uid's tracks started on each day, and IFNULL gives
                // 0.0 for a day with none, so a three-day span yields three rows. The anchor row
                // is always produced, so a second bound before the first still yields the first
                // bound's day. A track counts on the local day it starts.
                val _stmt: SQLiteStatement = _connection.prepare("WITH RECURSIVE dates(`date`) AS (\n             VALUES(date(?/1000, 'unixepoch', 'localtime'))\n             UNION ALL\n             SELECT date(`date`, '+1 day')\n             FROM dates\n             WHERE `date` < date(?/1000, 'unixepoch', 'localtime')\n           )\n           SELECT strftime('%m.%d', `date`) AS `date`,IFNULL(`distance`,0.0) AS `distance` FROM dates\n           LEFT JOIN (SELECT SUM(distance) as `distance`,date(startTime/1000, 'unixepoch', 'localtime') as `date` FROM\n               tb_track WHERE uid == ? AND startTime BETWEEN ? AND ? GROUP BY `date`)\n           USING(`date`)\n        ")
                try {
                    var _argIndex: Int = 1
                    // Five placeholders take three values. Placeholders 1 and 4 are both key (span
                    // start), 2 and 5 are both strictlyAtTime (span end), and 3 is intNodeType
                    // (uid). TrackDao.getRangeStats builds the query as (from, to, userId, 2) to
                    // match.
                    _stmt.bindLong(_argIndex, key)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, strictlyAtTime)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, intNodeType)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, key)
                    _argIndex = 5
                    _stmt.bindLong(_argIndex, strictlyAtTime)
                    val _result: MutableList<TrackDistanceBean> = ArrayList<TrackDistanceBean>()
                    while (_stmt.step()) {
                        val _item: TrackDistanceBean
                        val _tmpDate: String
                        // Columns are read by position. Column 0 is the day as month and day, two
                        // digits each, joined by a dot; column 1 is the distance, narrowed to
                        // Float.
                        _tmpDate = _stmt.getText(0)
                        val _tmpDistance: Float
                        _tmpDistance = _stmt.getDouble(1).toFloat()
                        _item = TrackDistanceBean(distance = _tmpDistance, date = _tmpDate)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                // Runs the same SQL, bindings and row mapping as type 0.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM tb_track WHERE uid == ? AND startTime BETWEEN ? AND ? AND count>1")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, key)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, strictlyAtTime)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, intNodeType)
                    val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
                    val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
                    val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
                    val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "endTime")
                    val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
                    val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
                    val _columnIndexOfStayCount: Int = getColumnIndexOrThrow(_stmt, "stayCount")
                    val _columnIndexOfFinished: Int = getColumnIndexOrThrow(_stmt, "finished")
                    val _columnIndexOfSynced: Int = getColumnIndexOrThrow(_stmt, "synced")
                    val _result: MutableList<TrackEntity> = ArrayList<TrackEntity>()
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
            else -> {
                // Without GROUP BY, this aggregate returns one row even when no track matches;
                // both sums are then SQL NULL, which the getters read as 0. Bounds are inclusive
                // as in type 0, and TrackDao.getStats passes (userId, start, end, 4).
                val _stmt: SQLiteStatement = _connection.prepare("SELECT SUM(distance) AS `distance`,SUM(stayCount) AS `stayCount` FROM tb_track WHERE uid == ? AND startTime BETWEEN ? AND ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, key)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, strictlyAtTime)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, intNodeType)
                    val _result: SummaryTotals?
                    if (_stmt.step()) {
                        val _tmpDistance: Double
                        _tmpDistance = _stmt.getDouble(0)
                        val _tmpStayCount: Int
                        // The stayCount sum is read as a Long, and toInt keeps only its low 32
                        // bits if it exceeds Int.MAX_VALUE.
                        _tmpStayCount = _stmt.getLong(1).toInt()
                        _result = SummaryTotals(_tmpDistance,_tmpStayCount)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
