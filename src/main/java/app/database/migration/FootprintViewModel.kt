package app.database.migration

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.entity.CollectEntity
import kotlinx.coroutines.flow.Flow

/**
 * The favourite places of TrackDB (table tb_collect), its collectDao(). Writes are blocks on a
 * connection that callers run on [scope] (CacheManager.launchTask): [DeferredActionFunction] kind 0
 * saves a place, [CollectMapFunction] kind 0 removes one.
 */
class FootprintViewModel(@JvmField val scope: RoomDatabase) {
    /** A user's places, newest first, refreshed on each change of the table. */
    fun collectsFlow(uid: Long): Flow<List<CollectEntity>> =
        createFlow(scope, false, arrayOf("tb_collect")) { readCollects(it, uid) }

    fun getCollects(uid: Long): List<CollectEntity> = performBlocking(scope, true, false) { readCollects(it, uid) }

    private fun readCollects(_connection: SQLiteConnection, uid: Long): List<CollectEntity> =
        _connection.prepare("SELECT * FROM tb_collect WHERE uid == ? ORDER BY id DESC").use { _stmt ->
            _stmt.bindLong(1, uid)
            val _result = ArrayList<CollectEntity>()
            while (_stmt.step()) {
                _result.add(CollectEntity(
                    id = _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")).toInt(),
                    uid = _stmt.getLong(getColumnIndexOrThrow(_stmt, "uid")),
                    name = _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
                    description = _stmt.getText(getColumnIndexOrThrow(_stmt, "description")),
                    latitude = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "latitude")),
                    longitude = _stmt.getDouble(getColumnIndexOrThrow(_stmt, "longitude")),
                ))
            }
            _result
        }
}
