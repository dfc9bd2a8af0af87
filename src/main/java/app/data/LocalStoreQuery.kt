package app.data

import androidx.sqlite.SQLiteConnection
import app.stats.MotionStatistics

/**
 * A query of the sports store run on one connection (Room's observed-query block), over the motions
 * of the sport [type] (every type when negative) started up to [time] (epoch seconds). Kind 3: their
 * totals as the history header shows them (count, kilometres, seconds); kind 2: their distance in
 * metres, as the sport home's mileage counter shows it (TotalMileageText).
 */
class LocalStoreQuery(
    private val time: Long,
    private val type: Int,
    private val kind: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = if (kind == 2) distance(connection) else totals(connection)

    private fun distance(connection: SQLiteConnection): Double =
        connection.prepare("SELECT SUM(distance) FROM tb_motion WHERE (? < 0 OR type = ?) AND startTime <= ?").use { stmt ->
            stmt.bindLong(1, type.toLong())
            stmt.bindLong(2, type.toLong())
            stmt.bindLong(3, time)
            if (stmt.step()) stmt.getDouble(0) else 0.0
        }

    private fun totals(connection: SQLiteConnection): MotionStatistics =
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
