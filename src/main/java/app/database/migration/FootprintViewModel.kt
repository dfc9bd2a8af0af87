package app.database.migration

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import app.entity.CollectEntity
import kotlinx.coroutines.flow.Flow

/**
 * The favourite places of TrackDB (table tb_collect), its collectDao(). Writes are blocks on a
 * connection that callers run on [scope] (CacheManager.launchTask): [DeferredActionFunction] kind 0
 * saves a place, [CollectMapFunction] kind 0 removes one; [TrackQueryFunction] kind 0 reads a
 * user's places.
 */
class FootprintViewModel(@JvmField val scope: RoomDatabase) {
    /** The database, under the name the query flows use. */
    @JvmField
    val database: RoomDatabase = scope

    /** A user's places, newest first, refreshed on each change of the table. */
    @Suppress("UNCHECKED_CAST")
    fun collectsFlow(uid: Long): Flow<List<CollectEntity>> =
        AppUtils.queryFlow(database, arrayOf("tb_collect"), TrackQueryFunction(uid, 0)) as Flow<List<CollectEntity>>

    @Suppress("UNCHECKED_CAST")
    fun getCollects(uid: Long): List<CollectEntity> = performBlocking(scope, true, false, TrackQueryFunction(uid, 0)) as List<CollectEntity>
}
