/*
 * Writes one track through TrackDao's adapters: type 0 calls trackInsertHelper.updateEntity and
 * any other type calls trackInserts.insert. TrackDao.insertTrack uses 0.
 */
package app.database.migration

import androidx.sqlite.SQLiteConnection
import com.iq.track.bean.TrackEntity

class TrackInsertAction(
    val `$dao`: TrackDao,
    val track: TrackEntity,
    val intNodeType: Int
) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        when (intNodeType) {
            0 -> this.`$dao`.trackInsertHelper.updateEntity(_connection, track)
            else -> this.`$dao`.trackInserts.insert(_connection, track)
        }
    }
}
