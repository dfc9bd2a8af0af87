/*
 * Runs one search over tb_media_info for rows inside a latitude/longitude box and a takenDate
 * window, on the connection passed to invoke. Each matching row becomes a MediaPoint, and the list
 * comes back newest takenDate first. The statement is closed in the finally block whether reading
 * succeeds or throws.
 */
package app.database.migration

import app.entity.MediaPoint

class MediaLocationQuery(
    val minLat: Double,
    val maxLat: Double,
    val minLng: Double,
    val maxLng: Double,
    val startTime: Long,
    val endTime: Long,
) : Function1<Q3.a_2, List<MediaPoint>> {
    override fun invoke(conn: Q3.a_2): List<MediaPoint> {
        // BETWEEN includes both ends: with minLat 30.0 and maxLat 31.0, rows at exactly 30.0 or
        // 31.0 match. If any minimum is above its maximum, nothing matches and an empty list is
        // returned.
        val _sql: String = "SELECT id,type,lat,lng FROM tb_media_info WHERE lat BETWEEN ? AND ? AND lng BETWEEN ? AND ? AND takenDate BETWEEN ? AND ? ORDER BY takenDate DESC"
        val _stmt: Q3.c_2 = conn.C0(_sql)
        var _argIndex: Int = 1
        try {
            _stmt.d(minLat, _argIndex)
            _argIndex = 2
            _stmt.d(maxLat, _argIndex)
            _argIndex = 3
            _stmt.d(minLng, _argIndex)
            _argIndex = 4
            _stmt.d(maxLng, _argIndex)
            _argIndex = 5
            _stmt.c(_argIndex, startTime)
            _argIndex = 6
            _stmt.c(_argIndex, endTime)
            val _result: MutableList<MediaPoint> = mutableListOf()
            while (_stmt.w0()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(0)
                val _tmpType: Int
                // The type column is read as a Long and narrowed with toInt, so values outside the
                // Int range would not survive intact.
                _tmpType = _stmt.getLong(1).toInt()
                val _tmpLat: Double
                _tmpLat = _stmt.getDouble(2)
                val _tmpLng: Double
                _tmpLng = _stmt.getDouble(3)
                _result.add(MediaPoint(
                    id = _tmpId,
                    type = _tmpType,
                    lat = _tmpLat,
                    lng = _tmpLng,
                ))
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
