/*
 * Sets the count and distance of the tb_track row with the given uuid in one UPDATE, run on a
 * connection the caller supplies.
 */
package app.database.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class TrackCountDistanceUpdate(
    val distance: Float,
    val count: Int,
    val uuid: String
) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        val _stmt: SQLiteStatement = _connection.prepare("UPDATE tb_track SET count = ?, distance = ? WHERE uuid = ?")
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, count.toLong())
            _argIndex = 2
            // The Float distance is widened to Double for binding; a uuid with no row updates
            // nothing.
            _stmt.bindDouble(_argIndex, distance.toDouble())
            _argIndex = 3
            _stmt.bindText(_argIndex, uuid)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
