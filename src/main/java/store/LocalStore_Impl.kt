/*
 * Runs each LocalStore operation on a Room connection through performSuspending: writes pass
 * read-only false and in-transaction true, reads the reverse. The insert adapters bind entity
 * fields to their INSERT OR IGNORE columns by position, while readMotion and locationsQuery map
 * rows back by column name; getWithJsonAsync reuses locationsQuery on its own connection, and the
 * deletes and updates share execute.
 */
package store

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.SQLiteConnection
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity

/** 运动数据本地存储实现 */
class LocalStore_Impl(private val __db: RoomDatabase) : LocalStore() {

    override val db: RoomDatabase get() = __db

    private val __insertAdapterOfMotionEntity = object : EntityInsertAdapter<MotionEntity>() {
        // OR IGNORE makes a row that conflicts with an existing key a silent no-op, so inserting a
        // motion twice keeps the first row unchanged.
        override fun createQuery(): String = "INSERT OR IGNORE INTO `tb_motion` (`uuid`,`uid`,`type`,`startTime`,`endTime`,`duration`,`distance`,`climbAltitude`,`speedMax`,`steps`,`cover`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        // Indexes are 1-based and follow the column order of createQuery; moving a column there
        // means renumbering here.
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
            // A null steps count binds NULL, not 0, which readMotion's isNull check turns back
            // into null.
            if (steps == null) statement.bindNull(10) else statement.bindLong(10, steps.toLong())
            val cover = entity.cover
            if (cover == null) statement.bindNull(11) else statement.bindText(11, cover)
            // synced is stored as 1 or 0; readMotion reads any nonzero value as true.
            statement.bindLong(12, if (entity.synced) 1L else 0L)
        }
    }

    /** nullif(?, 0) turns an id of 0 into NULL, so a new point gets the next autoincrement id. */
    private val __insertAdapterOfMotionLocationEntity = object : EntityInsertAdapter<MotionLocationEntity>() {
        override fun createQuery(): String = "INSERT OR IGNORE INTO `tb_motion_location` (`id`,`uuid`,`lat`,`lng`,`offsetTime`,`alt`) VALUES (nullif(?, 0),?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: MotionLocationEntity) {
            // An id of 0 reaches nullif and becomes NULL; any other id is kept, and one already
            // present is ignored.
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
        // The whole list is inserted inside one write transaction.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfMotionLocationEntity.insert(_connection, locations)
        }
    }

    override suspend fun deleteTrackByMotionId(uuid: String) {
        performSuspending(__db, false, true) { _connection ->
            _connection.prepare("DELETE FROM tb_motion_location WHERE uuid=?").use { _stmt ->
                _stmt.bindText(1, uuid)
                // A single step runs the DELETE; a uuid with no points deletes nothing without
                // error.
                _stmt.step()
            }
        }
    }

    /**
     * Read-only, outside a transaction; the points query runs on this same connection.
     */
    override suspend fun getWithJsonAsync(uuid: String): MotionEntity? = performSuspending(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM tb_motion WHERE uuid=?").use { _stmt ->
            _stmt.bindText(1, uuid)
            // No row makes step false and gives null, so the also block below never queries
            // points.
            if (_stmt.step()) readMotion(_stmt) else null
        }?.also { it.points = locationsQuery(uuid)(_connection) }
    }

    /**
     * The query lambda is passed as the block itself, with the same read-only flags.
     */
    override suspend fun queryLocations(uuid: String): List<MotionLocationEntity> = performSuspending(__db, true, false, locationsQuery(uuid))

    override fun locationsQuery(uuid: String): (SQLiteConnection) -> List<MotionLocationEntity> = { _connection ->
        _connection.prepare("SELECT * FROM tb_motion_location WHERE uuid=? ORDER BY offsetTime ASC").use { _stmt ->
            _stmt.bindText(1, uuid)
            // Column indexes are looked up once before the loop; a missing column throws here
            // rather than per row.
            val id = _stmt.columnIndexOf("id")
            val lat = _stmt.columnIndexOf("lat")
            val lng = _stmt.columnIndexOf("lng")
            val offset = _stmt.columnIndexOf("offsetTime")
            val alt = _stmt.columnIndexOf("alt")
            val result = mutableListOf<MotionLocationEntity>()
            while (_stmt.step()) {
                // uuid comes from the argument, since every row matched it.
                result.add(MotionLocationEntity(
                    id = _stmt.getLong(id),
                    uuid = uuid,
                    lat = _stmt.getDouble(lat),
                    lng = _stmt.getDouble(lng),
                    offsetTime = _stmt.getLong(offset).toInt(),
                    alt = if (_stmt.isNull(alt)) null else _stmt.getDouble(alt),
                ))
            }
            // A uuid without points yields an empty list.
            result
        }
    }

    override suspend fun deleteMotionAsync(uuid: String) = execute("DELETE FROM tb_motion WHERE uuid=?", uuid)

    override suspend fun markSynced(uuid: String) = execute("UPDATE tb_motion SET synced=1 WHERE uuid=?", uuid)

    override suspend fun updateCover(cover: String, uuid: String) = execute("UPDATE tb_motion SET cover=? WHERE uuid=?", cover, uuid)

    override suspend fun getMotions(type: Int, limit: Int, offset: Int): List<MotionEntity> = performSuspending(__db, true, false) { _connection ->
        _connection.prepare("SELECT * FROM tb_motion WHERE ? < 0 OR type = ? ORDER BY startTime DESC LIMIT ? OFFSET ?").use { _stmt ->
            _stmt.bindLong(1, type.toLong())
            _stmt.bindLong(2, type.toLong())
            _stmt.bindLong(3, limit.toLong())
            // With limit 20 and offset 40 the rows are the 41st to 60th newest by startTime.
            _stmt.bindLong(4, offset.toLong())
            val result = mutableListOf<MotionEntity>()
            while (_stmt.step()) result.add(readMotion(_stmt))
            result
        }
    }

    /**
     * Every argument is bound as text at position i + 1, so updateCover's cover goes to the first
     * ? and uuid to the second.
     */
    private suspend fun execute(sql: String, vararg args: String) {
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            _connection.prepare(sql).use { _stmt ->
                args.forEachIndexed { i, arg -> _stmt.bindText(i + 1, arg) }
                _stmt.step()
            }
        }
    }

    /** The row under the statement's cursor, its columns looked up by name (SELECT *). */
    private fun readMotion(_stmt: SQLiteStatement): MotionEntity {
        // Each call looks the name up again; it throws when the column is absent.
        fun col(name: String) = _stmt.columnIndexOf(name)
        val steps = col("steps")
        val cover = col("cover")
        return MotionEntity(
            uuid = _stmt.getText(col("uuid")),
            uid = _stmt.getLong(col("uid")),
            type = _stmt.getLong(col("type")).toInt(),
            startTime = _stmt.getLong(col("startTime")),
            endTime = _stmt.getLong(col("endTime")),
            duration = _stmt.getLong(col("duration")).toInt(),
            distance = _stmt.getDouble(col("distance")).toFloat(),
            climbAltitude = _stmt.getLong(col("climbAltitude")).toInt(),
            speedMax = _stmt.getDouble(col("speedMax")).toFloat(),
            steps = if (_stmt.isNull(steps)) null else _stmt.getLong(steps).toInt(),
            cover = if (_stmt.isNull(cover)) null else _stmt.getText(cover),
            synced = _stmt.getLong(col("synced")) != 0L,
        )
    }

    private fun SQLiteStatement.columnIndexOf(name: String): Int = androidx.room.util.getColumnIndexOrThrow(this, name)
}
