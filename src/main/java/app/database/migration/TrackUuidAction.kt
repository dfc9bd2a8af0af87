/*
 * Runs one SQL statement on an SQLiteConnection for a single track uuid, and the kind picks which
 * statement. Because the class is itself a function from connection to result, it can be handed
 * over wherever such a function is expected. Kind 1 and any unlisted kind delete rows and answer
 * Unit. Kind 2 reads point rows into a list of TrackPointEntity. Every prepared statement is
 * closed by use before the method returns.
 */
package app.database.migration

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.iq.track.bean.TrackPointEntity

/**
 * One statement on the track with this uuid, chosen by kind: 1 deletes its points, 2 loads its
 * points in time order, any other value deletes the track row (its points stay).
 */
class TrackUuidAction(
    val uuid: String,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        when (kind) {
            1 -> {
                // The uuid is bound at position 1, and use closes the statement even if step
                // throws.
                _connection.prepare("DELETE FROM tb_track_point WHERE uuid = ?").use { _stmt ->
                    _stmt.bindText(1, uuid)
                    // One step runs the DELETE and removes every point row with this uuid; when
                    // nothing matches, no error is raised.
                    _stmt.step()
                }
                return Unit
            }
            2 -> {
                // Ascending time keeps the points in recorded order, and SQLite's == compares the
                // same way as =.
                _connection.prepare("SELECT * FROM tb_track_point WHERE uuid == ? ORDER BY time ASC").use { _stmt ->
                    _stmt.bindText(1, uuid)
                    // Each column index is looked up by name once, before any row is read, and a
                    // missing column throws.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfLat = getColumnIndexOrThrow(_stmt, "lat")
                    val _columnIndexOfLng = getColumnIndexOrThrow(_stmt, "lng")
                    val _columnIndexOfAlt = getColumnIndexOrThrow(_stmt, "alt")
                    val _columnIndexOfAcc = getColumnIndexOrThrow(_stmt, "acc")
                    val _columnIndexOfTime = getColumnIndexOrThrow(_stmt, "time")
                    val _columnIndexOfUuid = getColumnIndexOrThrow(_stmt, "uuid")
                    val _result = ArrayList<TrackPointEntity>()
                    // Each step moves to the next row and returns false after the last one, so
                    // when no rows match the result is an empty list.
                    while (_stmt.step()) {
                        // The acc column is read as a double and narrowed to Float for the entity.
                        _result.add(TrackPointEntity(
                            id = _stmt.getLong(_columnIndexOfId),
                            lat = _stmt.getDouble(_columnIndexOfLat),
                            lng = _stmt.getDouble(_columnIndexOfLng),
                            alt = _stmt.getDouble(_columnIndexOfAlt),
                            acc = _stmt.getDouble(_columnIndexOfAcc).toFloat(),
                            time = _stmt.getLong(_columnIndexOfTime),
                            uuid = _stmt.getText(_columnIndexOfUuid),
                        ))
                    }
                    return _result
                }
            }
            else -> {
                // Only the track row is removed; point rows with the same uuid stay unless kind 1
                // also runs.
                _connection.prepare("DELETE FROM tb_track WHERE uuid = ?").use { _stmt ->
                    _stmt.bindText(1, uuid)
                    _stmt.step()
                }
                return Unit
            }
        }
    }
}
