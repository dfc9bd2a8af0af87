package app.data

import androidx.sqlite.SQLiteConnection
import app.stats.MotionStatistics

/**
 * A query of the sports store run on one connection (Room's observed-query block). Kind 3: the
 * totals of the sport [type] (every type when negative) over the motions started up to [time]
 * (epoch seconds), as the history header shows them: count, kilometres, seconds.
 */
class LocalStoreQuery(
    private val time: Long,
    private val type: Int,
    private val kind: Int,
) : (SQLiteConnection) -> MotionStatistics {
    override fun invoke(connection: SQLiteConnection): MotionStatistics =
        connection.prepare(
            "SELECT COUNT(1), SUM(distance), SUM(duration) FROM tb_motion WHERE (? < 0 OR type = ?) AND startTime <= ?"
        ).use { stmt ->
            stmt.bindLong(1, type.toLong())
            stmt.bindLong(2, type.toLong())
            stmt.bindLong(3, time)
            if (!stmt.step()) return MotionStatistics()
            MotionStatistics(
                totalCount = stmt.getLong(0).toInt(),
                totalDistance = stmt.getDouble(1) / 1000.0,
                totalSeconds = stmt.getLong(2).toInt(),
            )
        }
}
