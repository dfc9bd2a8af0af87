package app.database.migration

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity

/**
 * kind selects the table and conflict clause: 3 inserts a track point (ABORT), 4 a track
 * replacing an existing row, and any other value a track that fails on a duplicate uuid.
 */
class TrackInsertAdapter(
    @JvmField val kind: Int,
) : EntityInsertAdapter<Any>() {
    override fun createQuery(): String = when (kind) {
        // nullif(?, 0) turns an id of 0 into NULL, so the point gets the next autoincrement id.
        3 -> "INSERT OR ABORT INTO `tb_track_point` (`id`,`lat`,`lng`,`alt`,`acc`,`time`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `tb_track` (`uuid`,`uid`,`startTime`,`endTime`,`count`,`distance`,`stayCount`,`finished`,`synced`) VALUES (?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR ABORT INTO `tb_track` (`uuid`,`uid`,`startTime`,`endTime`,`count`,`distance`,`stayCount`,`finished`,`synced`) VALUES (?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            3 -> {
                val point = entity as TrackPointEntity
                statement.bindLong(1, point.id)
                statement.bindDouble(2, point.lat)
                statement.bindDouble(3, point.lng)
                statement.bindDouble(4, point.alt)
                statement.bindDouble(5, point.acc.toDouble())
                statement.bindLong(6, point.time)
                statement.bindText(7, point.uuid)
            }
            else -> bindTrack(statement, entity as TrackEntity)
        }
    }

    companion object {
        /** Binds the nine tb_track columns in table order; booleans are stored as 1 or 0. */
        fun bindTrack(statement: SQLiteStatement, track: TrackEntity) {
            statement.bindText(1, track.uuid)
            statement.bindLong(2, track.uid)
            statement.bindLong(3, track.startTime)
            statement.bindLong(4, track.endTime)
            statement.bindLong(5, track.pointCount.toLong())
            statement.bindDouble(6, track.distance)
            statement.bindLong(7, track.stayCount.toLong())
            statement.bindLong(8, if (track.finished) 1L else 0L)
            statement.bindLong(9, if (track.synced) 1L else 0L)
        }
    }
}
