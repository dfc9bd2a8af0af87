package app.database.migration

import androidx.sqlite.SQLiteConnection

/**
 * Kind 1 counts the tracks of the user id in value (the only kind TrackDao uses).
 */
class TrackLongQuery(
    val value: Long,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        _connection.prepare("SELECT COUNT(1) FROM tb_track WHERE uid == ?").use { _stmt ->
            _stmt.bindLong(1, value)
            return if (_stmt.step()) _stmt.getLong(0) else 0L
        }
    }
}
