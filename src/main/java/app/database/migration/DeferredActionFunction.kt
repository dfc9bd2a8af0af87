package app.database.migration

import androidx.sqlite.SQLiteConnection
import app.entity.CollectEntity

/**
 * A database block chosen by kind. Kind 0 saves the favourite place in [second] (a CollectEntity)
 * for the collect DAO in [first]: a new place (id 0) gets the next id, a stored one is replaced.
 */
class DeferredActionFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        val place = second as CollectEntity
        _connection.prepare("INSERT OR REPLACE INTO `tb_collect` (`id`,`uid`,`name`,`description`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?)").use { _stmt ->
            _stmt.bindLong(1, place.id.toLong())
            _stmt.bindLong(2, place.uid)
            _stmt.bindText(3, place.name)
            _stmt.bindText(4, place.description)
            _stmt.bindDouble(5, place.latitude)
            _stmt.bindDouble(6, place.longitude)
            _stmt.step()
        }
        return Unit
    }
}
