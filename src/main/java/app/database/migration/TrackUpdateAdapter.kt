package app.database.migration

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.iq.track.bean.TrackEntity

/**
 * Writes a track whether or not its uuid is stored yet: a new uuid is inserted, a stored one has
 * all its other columns updated. kind 2 is the track table, the only one TrackDao uses.
 */
class TrackUpdateAdapter(
    @JvmField val kind: Int,
) {
    private val upsertAdapter = EntityUpsertAdapter<Any>(
        TrackInsertAdapter(5),
        object : EntityDeleteOrUpdateAdapter<Any>() {
            override fun createQuery(): String = "UPDATE OR ABORT `tb_track` SET `uuid` = ?,`uid` = ?,`startTime` = ?,`endTime` = ?,`count` = ?,`distance` = ?,`stayCount` = ?,`finished` = ?,`synced` = ? WHERE `uuid` = ?"

            override fun bind(statement: SQLiteStatement, entity: Any) {
                val track = entity as TrackEntity
                // the nine columns as a track is inserted, then the key
                MultiEntityInsertAdapter(4).h(Q3.c_2.wrap(statement), track)
                statement.bindText(10, track.uuid)
            }
        },
    )

    fun updateEntity(connection: SQLiteConnection, track: TrackEntity) {
        upsertAdapter.upsert(connection, track)
    }
}
