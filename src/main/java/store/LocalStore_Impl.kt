package store

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity

/** 运动数据本地存储实现 */
class LocalStore_Impl(private val __db: RoomDatabase) : LocalStore() {

    private val __insertAdapterOfMotionEntity = object : EntityInsertAdapter<MotionEntity>() {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `tb_motion` (`uuid`,`uid`,`type`,`startTime`,`endTime`,`duration`,`distance`,`climbAltitude`,`speedMax`,`steps`,`cover`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MotionEntity) {
            statement.bindText(1, entity.uuid)
            statement.bindLong(2, entity.uid)
            statement.bindLong(3, entity.type.toLong())
            statement.bindLong(4, entity.startTime)
            statement.bindLong(5, entity.endTime)
            statement.bindLong(6, entity.duration.toLong())
            statement.bindDouble(7, entity.distance.toDouble())
            statement.bindLong(8, entity.climbAltitude.toLong())
            statement.bindDouble(9, entity.speedMax.toDouble())
            val steps = entity.steps
            if (steps == null) statement.bindNull(10) else statement.bindLong(10, steps.toLong())
            val cover = entity.cover
            if (cover == null) statement.bindNull(11) else statement.bindText(11, cover)
            statement.bindLong(12, if (entity.synced) 1L else 0L)
        }
    }

    /** nullif(?, 0) turns an id of 0 into NULL, so a new point gets the next autoincrement id. */
    private val __insertAdapterOfMotionLocationEntity = object : EntityInsertAdapter<MotionLocationEntity>() {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `tb_motion_location` (`id`,`uuid`,`lat`,`lng`,`offsetTime`,`alt`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MotionLocationEntity) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.uuid)
            statement.bindDouble(3, entity.lat)
            statement.bindDouble(4, entity.lng)
            statement.bindLong(5, entity.offsetTime.toLong())
            val alt = entity.alt
            if (alt == null) statement.bindNull(6) else statement.bindDouble(6, alt)
        }
    }

    override suspend fun insertMotion(motion: MotionEntity) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMotionEntity.insert(_connection, motion)
        }
    }

    override suspend fun insertLocations(locations: List<MotionLocationEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMotionLocationEntity.insert(_connection, locations)
        }
    }

    override suspend fun deleteTrackByMotionId(uuid: String) {
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM tb_motion_location WHERE uuid=?").use { _stmt ->
                _stmt.bindText(1, uuid)
                _stmt.step()
            }
        }
    }
}
