package app.database.migration

import androidx.sqlite.SQLiteConnection

/** A block on tb_collect chosen by kind; kind 0 removes the favourite place with id [placeId]. */
class CollectMapFunction(
    val placeId: Int,
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        _connection.prepare("DELETE FROM tb_collect WHERE id = ?").use { _stmt ->
            _stmt.bindLong(1, placeId.toLong())
            _stmt.step()
        }
        return Unit
    }
}
