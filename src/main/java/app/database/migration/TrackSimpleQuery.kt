/*
 * Returns the unfinished track with the latest startTime, or null when no row has finished == 0.
 * kind is never read, and no value is bound.
 */
package app.database.migration

import androidx.sqlite.SQLiteConnection
import com.iq.track.bean.TrackEntity

/**
 * Kind 6 loads the newest unfinished track, or null when every track is finished; the only kind
 * TrackDao uses.
 */
class TrackSimpleQuery(
    val kind: Int,
) : (SQLiteConnection) -> Any? {
    override fun invoke(_connection: SQLiteConnection): Any? {
        // ORDER BY startTime DESC with LIMIT 1 keeps one row; which row wins a tie on startTime is
        // not fixed.
        _connection.prepare("SELECT `tb_track`.`uuid` AS `uuid`, `tb_track`.`uid` AS `uid`, `tb_track`.`startTime` AS `startTime`, `tb_track`.`endTime` AS `endTime`, `tb_track`.`count` AS `count`, `tb_track`.`distance` AS `distance`, `tb_track`.`stayCount` AS `stayCount`, `tb_track`.`finished` AS `finished`, `tb_track`.`synced` AS `synced` FROM tb_track WHERE finished == 0 ORDER BY startTime DESC LIMIT 1").use { _stmt ->
            if (!_stmt.step()) return null
            // Arguments are passed in SELECT order (uuid, uid, startTime, endTime, count,
            // distance, stayCount, finished, synced). The integer flags become true when nonzero,
            // so finished is always false here.
            return TrackEntity(
                _stmt.getText(0),
                _stmt.getLong(1),
                _stmt.getLong(2),
                _stmt.getLong(3),
                _stmt.getLong(4).toInt(),
                _stmt.getDouble(5),
                _stmt.getLong(6).toInt(),
                _stmt.getLong(7) != 0L,
                _stmt.getLong(8) != 0L,
            )
        }
    }
}
