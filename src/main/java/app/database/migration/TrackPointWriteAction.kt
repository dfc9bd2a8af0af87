/*
 * Runs one write on a track's rows, picked by intNodeType, with uuid and value bound as
 * parameters. Types 0, 1 and 2, and any type other than 0 to 3, delete points from tb_track_point;
 * type 3 sets the owner uid of a track. Each branch closes its statement in finally, even when
 * binding or stepping throws.
 */
package app.database.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class TrackPointWriteAction(
    val intNodeType: Int,
    val uuid: String,
    val value: Long
) : (SQLiteConnection) -> Unit {
    // Binds orphan tracks with the given uuid to the user id in value.
    constructor(value: Long, uuid: String) : this(3, uuid, value)

    override fun invoke(_connection: SQLiteConnection) {
        when (intNodeType) {
            0 -> {
                // value is a point id, and the uuid must match as well.
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tb_track_point WHERE uuid = ? AND id = ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, uuid)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, value)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                // Inclusive: value 1000 deletes points at times 1000 and 1500 but keeps the point
                // at 999.
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tb_track_point WHERE uuid = ? AND time >= ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, uuid)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, value)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                // Also inclusive: points at or before value are deleted.
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tb_track_point WHERE uuid = ? AND time <= ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, uuid)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, value)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                // Only unsynced tracks with uid 0 change, so a track that already has an owner
                // keeps its uid.
                val _stmt: SQLiteStatement = _connection.prepare("UPDATE tb_track SET uid = ? WHERE synced == 0 AND uid == 0 AND uuid == ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, value)
                    _argIndex = 2
                    _stmt.bindText(_argIndex, uuid)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Removes the point with id value and every higher id of that track;
                // TrackDao.deleteTrackPointsFrom passes type 4.
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tb_track_point WHERE uuid = ? AND id >= ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, uuid)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, value)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
