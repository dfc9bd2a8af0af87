/*
 * Pairs, for each kind, the insert SQL for one table with the code that binds an entity's fields
 * to that SQL's placeholders. k returns the SQL text, and h casts the value to the matching entity
 * type and binds its fields by position. The two must agree for every kind, because placeholders
 * are numbered from 1 in column-list order, so adding a column means changing both. kind is the
 * only state, so an instance always targets one table with one conflict policy.
 */
package app.database.migration

import B4.g_2
import Q3.c_2
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity
import com.iq.track.bean.TrackEntity
import com.iq.track.bean.TrackPointEntity
import app.entity.CityInfoEntity
import app.entity.CollectEntity
import app.entity.MediaInfoEntity

// kind selects the table whose insert statement is prepared and bound.
class MultiEntityInsertAdapter(
    @JvmField val kind: Int,
) : g_2<Any>() {
    /**
     * OR REPLACE deletes a row that conflicts on a key and inserts the new one. OR IGNORE keeps
     * the existing row and skips the new one. OR ABORT fails the statement with an error. Kinds 4
     * and 5 write the same tb_track columns and differ only in this clause, and any kind above 6
     * gives the tb_motion_location insert.
     */
    override fun k(): String = when (kind) {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 is not
        // stored with id 0; kinds 3 and 7 do the same.
        0 -> "INSERT OR REPLACE INTO `tb_collect` (`id`,`uid`,`name`,`description`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `tb_media_info` (`id`,`type`,`lat`,`lng`,`takenDate`,`addedDate`,`geoCity`,`geoHash`) VALUES (?,?,?,?,?,?,?,?)"
        2 -> "INSERT OR IGNORE INTO `tb_city_info` (`geoCity`,`lat`,`lng`,`adCode`,`name`,`country`) VALUES (?,?,?,?,?,?)"
        3 -> "INSERT OR ABORT INTO `tb_track_point` (`id`,`lat`,`lng`,`alt`,`acc`,`time`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        4 -> "INSERT OR REPLACE INTO `tb_track` (`uuid`,`uid`,`startTime`,`endTime`,`count`,`distance`,`stayCount`,`finished`,`synced`) VALUES (?,?,?,?,?,?,?,?,?)"
        5 -> "INSERT OR ABORT INTO `tb_track` (`uuid`,`uid`,`startTime`,`endTime`,`count`,`distance`,`stayCount`,`finished`,`synced`) VALUES (?,?,?,?,?,?,?,?,?)"
        6 -> "INSERT OR IGNORE INTO `tb_motion` (`uuid`,`uid`,`type`,`startTime`,`endTime`,`duration`,`distance`,`climbAltitude`,`speedMax`,`steps`,`cover`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
        else -> "INSERT OR IGNORE INTO `tb_motion_location` (`id`,`uuid`,`lat`,`lng`,`offsetTime`,`alt`) VALUES (nullif(?, 0),?,?,?,?,?)"
    }

    override fun h(statement: c_2, value: Any) {
        when (kind) {
            0 -> {
                val entity = value as CollectEntity
                statement.c(1, entity.id)
                statement.c(2, entity.uid)
                statement.y(3, entity.name)
                statement.y(4, entity.description)
                // d is called with the value first and the index second, the reverse of c and y.
                statement.d(entity.latitude, 5)
                statement.d(entity.longitude, 6)
            }
            1 -> {
                val entity = value as MediaInfoEntity
                statement.c(1, entity.id)
                statement.c(2, entity.type.toLong())
                statement.d(entity.lat, 3)
                statement.d(entity.lng, 4)
                statement.c(5, entity.takenDate)
                statement.c(6, entity.addedDate)
                statement.y(7, entity.geoCity)
                statement.y(8, entity.geoHash)
            }
            2 -> {
                val entity = value as CityInfoEntity
                statement.y(1, entity.geoCity)
                statement.d(entity.lat, 2)
                statement.d(entity.lng, 3)
                statement.y(4, entity.adCode)
                statement.y(5, entity.name)
                statement.y(6, entity.country)
            }
            3 -> {
                val entity = value as TrackPointEntity
                statement.c(1, entity.id)
                statement.d(entity.lat, 2)
                statement.d(entity.lng, 3)
                statement.d(entity.alt, 4)
                statement.d(entity.acc, 5)
                statement.c(6, entity.time)
                statement.y(7, entity.uuid)
            }
            4 -> {
                val entity = value as TrackEntity
                statement.y(1, entity.uuid)
                statement.c(2, entity.uid)
                statement.c(3, entity.startTime)
                statement.c(4, entity.endTime)
                statement.c(5, entity.count.toLong())
                statement.d(entity.distance, 6)
                statement.c(7, entity.stayCount.toLong())
                // Booleans are written as 1 or 0; the tb_track reads in MediaTrackQueryFunction
                // turn any nonzero value back into true.
                statement.c(8, if (entity.finished) 1L else 0L)
                statement.c(9, if (entity.synced) 1L else 0L)
            }
            // Binds exactly as kind 4. Only the ABORT clause in k differs, so a key conflict makes
            // this insert fail instead of replacing the row.
            5 -> {
                val entity = value as TrackEntity
                statement.y(1, entity.uuid)
                statement.c(2, entity.uid)
                statement.c(3, entity.startTime)
                statement.c(4, entity.endTime)
                statement.c(5, entity.count.toLong())
                statement.d(entity.distance, 6)
                statement.c(7, entity.stayCount.toLong())
                statement.c(8, if (entity.finished) 1L else 0L)
                statement.c(9, if (entity.synced) 1L else 0L)
            }
            6 -> {
                val entity = value as MotionEntity
                statement.y(1, entity.uuid)
                statement.c(2, entity.uid)
                statement.c(3, entity.type)
                statement.c(4, entity.startTime)
                statement.c(5, entity.endTime)
                statement.c(6, entity.duration)
                statement.d(entity.distance, 7)
                statement.c(8, entity.climbAltitude)
                statement.d(entity.speedMax, 9)
                // steps and cover are nullable; when one is null, f is called with the same index
                // instead, so each placeholder from 1 to 12 is handled.
                entity.steps?.let { statement.c(10, it.toLong()) } ?: statement.f(10)
                entity.cover?.let { statement.y(11, it) } ?: statement.f(11)
                statement.c(12, if (entity.synced) 1L else 0L)
            }
            else -> {
                val entity = value as MotionLocationEntity
                // entityId goes into the id column, where nullif maps a value of 0 to NULL.
                statement.c(1, entity.entityId)
                statement.y(2, entity.uuid)
                statement.d(entity.latitude, 3)
                statement.d(entity.longitude, 4)
                statement.c(5, entity.offsetTime)
                // A null altitude calls f at index 6 instead of d.
                entity.altitude?.let { statement.d(it, 6) } ?: statement.f(6)
            }
        }
    }
}
