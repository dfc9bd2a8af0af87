/*
 * Reads a user's favourite places from tb_collect whatever the kind, ordered by id descending.
 * FootprintViewModel runs it both once and as a flow that reruns on each table change. Because
 * SELECT * fixes no column order, each column is found by name, and a missing one throws.
 */
package app.database.migration

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.entity.CollectEntity

/** A read chosen by kind; kind 0 gives the favourite places of user [uid], newest first. */
class TrackQueryFunction(
    val uid: Long,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? =
        _connection.prepare("SELECT * FROM tb_collect WHERE uid == ? ORDER BY id DESC").use { _stmt ->
            _stmt.bindLong(1, uid)
            val _result = ArrayList<CollectEntity>()
            while (_stmt.step()) {
                // The id column is read as a long and narrowed to Int.
                _result.add(CollectEntity(
                    id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
                    uid = _stmt.getLong(getColumnIndexOrThrow(_stmt, "uid")),
                    name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
                    description = _stmt.getText(getColumnIndexOrThrow(_stmt, "description")),
                    latitude = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "latitude")),
                    longitude = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "longitude")),
                ))
            }
            // The list is empty when the user has no places.
            _result
        }
}
