package app.database.migration

import androidx.sqlite.SQLiteConnection

/**
 * Kind 4 inserts a track point through the DAO's point adapter and returns its new id (the only
 * kind TrackDao uses).
 */
class DaoEntityAction(
    val kind: Int,
    val dao: TrackDao,
    val item: Any?,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? =
        dao.trackPointInserts.insertAndReturnId(_connection, item!!)
}
