/*
 * Performs one of eighteen database, analytics or string operations, chosen by kind when the
 * object is built. Each call to invoke on an instance therefore runs the same branch with the same
 * arg. Kinds 0–7 and 12 and up, including every unmatched kind, cast p1 to a Q3.a_2 connection and
 * run one SQL statement keyed by arg against the media, track, track point, motion or motion
 * location tables. Kinds 8–10 ignore p1, and kind 11 treats p1 as a city string. The return type
 * differs by branch: a list, a nullable entity, an Int?, a Boolean, a String or Unit. Callers must
 * cast the Any? result to the type their kind yields.
 */
package app.database.migration

import app.backup.TrackPointViewModel
import app.dialog.AppUtils
import app.entity.MediaInfoBean
import app.text.StringChecks
import com.iq.sports.bean.MotionEntity
import com.iq.sports.bean.MotionLocationEntity
import com.iq.track.bean.TrackPointEntity
import com.umeng.analytics.MobclickAgent

class TrackMotionQuery(
    val arg: String,
    val kind: Int,
) : Function1<Any, Any?> {
    /**
     * Each branch casts p1 to the type it needs, so passing a value of another type throws
     * ClassCastException before any SQL runs.
     */
    override fun invoke(p1: Any): Any? {
        return when (kind) {
            0 -> {
                // 媒体文件分组合集
                val conn: Q3.a_2 = p1 as Q3.a_2
            // Selects media joined to the city whose name equals arg. Media with no matching
            // tb_city_info row are left out. takenDate is divided by 1000 before 'unixepoch', so
            // it is treated as milliseconds. The derived date is the local calendar day, which
            // lets rows sort by day, then city, then newest first within a day.
            val _sql: String = "SELECT mi.id,mi.type,mi.takenDate,date(takenDate/1000, 'unixepoch', 'localtime') AS date,ci.name AS city FROM tb_media_info mi JOIN tb_city_info ci ON mi.geoCity=ci.geoCity WHERE ci.name=? ORDER BY date DESC,city,takenDate DESC "
            val _stmt: Q3.c_2 = conn.C0(_sql)
            var _argIndex: Int = 1
            try {
                _stmt.y(_argIndex, arg)
                val _result: MutableList<MediaInfoBean> = mutableListOf()
                while (_stmt.w0()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(0)
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(1).toInt()
                    val _tmpTakenDate: Long
                    _tmpTakenDate = _stmt.getLong(2)
                    val _tmpDate: String
                    _tmpDate = _stmt.V(3)
                    val _tmpCity: String
                    _tmpCity = _stmt.V(4)
                    _result.add(MediaInfoBean(
                        id = _tmpId,
                        type = _tmpType,
                        takenDate = _tmpTakenDate,
                        date = _tmpDate,
                        city = _tmpCity,
                    ))
                }
                // The list is built completely before the finally block closes the statement, so
                // the caller gets every row even though the statement is already closed.
                _result
            } finally {
                _stmt.close()
            }
        }
            1 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Removes every track point with this uuid. The tb_track row itself is left alone;
                // kind 4 deletes that separately.
                val _sql: String = "DELETE FROM tb_track_point WHERE uuid = ?"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    // The result of _stmt.w0() is not used; this branch yields Unit whether or not
                    // any row was deleted.
                    _stmt.w0()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            2 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // In SQLite, == compares the same way as =. Points come back oldest time first,
                // and rows with equal time have no fixed order between them.
                val _sql: String = "SELECT * FROM tb_track_point WHERE uuid == ? ORDER BY time ASC"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    // SELECT * fixes no column order in this code, so each column position is
                    // obtained by name once before the loop and reused for every row.
                    val _columnIndexOfId: Int = Hc.b_2.D(_stmt, "id")
                    val _columnIndexOfLat: Int = Hc.b_2.D(_stmt, "lat")
                    val _columnIndexOfLng: Int = Hc.b_2.D(_stmt, "lng")
                    val _columnIndexOfAlt: Int = Hc.b_2.D(_stmt, "alt")
                    val _columnIndexOfAcc: Int = Hc.b_2.D(_stmt, "acc")
                    val _columnIndexOfTime: Int = Hc.b_2.D(_stmt, "time")
                    val _columnIndexOfUuid: Int = Hc.b_2.D(_stmt, "uuid")
                    val _result: MutableList<TrackPointEntity> = mutableListOf()
                    while (_stmt.w0()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpLat: Double
                        _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                        val _tmpLng: Double
                        _tmpLng = _stmt.getDouble(_columnIndexOfLng)
                        val _tmpAlt: Double
                        _tmpAlt = _stmt.getDouble(_columnIndexOfAlt)
                        val _tmpAcc: Float
                        // acc is stored as a real but narrowed to Float, so it keeps less
                        // precision than lat, lng and alt.
                        _tmpAcc = _stmt.getDouble(_columnIndexOfAcc).toFloat()
                        val _tmpTime: Long
                        _tmpTime = _stmt.getLong(_columnIndexOfTime)
                        val _tmpUuid: String
                        _tmpUuid = _stmt.V(_columnIndexOfUuid)
                        _result.add(TrackPointEntity(
                            id = _tmpId,
                            lat = _tmpLat,
                            lng = _tmpLng,
                            alt = _tmpAlt,
                            acc = _tmpAcc,
                            time = _tmpTime,
                            uuid = _tmpUuid,
                        ))
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Runs the same query and builds the same list as kind 2.
                val _sql: String = "SELECT * FROM tb_track_point WHERE uuid == ? ORDER BY time ASC"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    val _columnIndexOfId: Int = Hc.b_2.D(_stmt, "id")
                    val _columnIndexOfLat: Int = Hc.b_2.D(_stmt, "lat")
                    val _columnIndexOfLng: Int = Hc.b_2.D(_stmt, "lng")
                    val _columnIndexOfAlt: Int = Hc.b_2.D(_stmt, "alt")
                    val _columnIndexOfAcc: Int = Hc.b_2.D(_stmt, "acc")
                    val _columnIndexOfTime: Int = Hc.b_2.D(_stmt, "time")
                    val _columnIndexOfUuid: Int = Hc.b_2.D(_stmt, "uuid")
                    val _result: MutableList<TrackPointEntity> = mutableListOf()
                    while (_stmt.w0()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpLat: Double
                        _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                        val _tmpLng: Double
                        _tmpLng = _stmt.getDouble(_columnIndexOfLng)
                        val _tmpAlt: Double
                        _tmpAlt = _stmt.getDouble(_columnIndexOfAlt)
                        val _tmpAcc: Float
                        _tmpAcc = _stmt.getDouble(_columnIndexOfAcc).toFloat()
                        val _tmpTime: Long
                        _tmpTime = _stmt.getLong(_columnIndexOfTime)
                        val _tmpUuid: String
                        _tmpUuid = _stmt.V(_columnIndexOfUuid)
                        _result.add(TrackPointEntity(
                            id = _tmpId,
                            lat = _tmpLat,
                            lng = _tmpLng,
                            alt = _tmpAlt,
                            acc = _tmpAcc,
                            time = _tmpTime,
                            uuid = _tmpUuid,
                        ))
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Deletes only from tb_track; points in tb_track_point with this uuid stay unless
                // kind 1 is also run.
                val _sql: String = "DELETE FROM tb_track WHERE uuid = ?"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    _stmt.w0()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            5 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Existence check: LIMIT 1 stops after the first match. The branch yields 1 when a
                // track with this uuid exists and null when none does.
                val _sql: String = "SELECT 1 FROM tb_track WHERE uuid = ? LIMIT 1"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    val _result: Int?
                    if (_stmt.w0()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            6 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Marks the track as finished. If no row has this uuid, nothing changes and the
                // branch still yields Unit.
                val _sql: String = "UPDATE tb_track SET finished = 1 WHERE uuid = ?"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    _stmt.w0()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            7 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Orders by time and then id, so points with equal time come out in id order. For
                // example, ids 7 and 3 both at time 100 come out as 3 then 7, unlike kinds 2 and
                // 3.
                val _sql: String = "SELECT * FROM tb_track_point WHERE uuid = ? ORDER BY time,id"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    val _columnIndexOfId: Int = Hc.b_2.D(_stmt, "id")
                    val _columnIndexOfLat: Int = Hc.b_2.D(_stmt, "lat")
                    val _columnIndexOfLng: Int = Hc.b_2.D(_stmt, "lng")
                    val _columnIndexOfAlt: Int = Hc.b_2.D(_stmt, "alt")
                    val _columnIndexOfAcc: Int = Hc.b_2.D(_stmt, "acc")
                    val _columnIndexOfTime: Int = Hc.b_2.D(_stmt, "time")
                    val _columnIndexOfUuid: Int = Hc.b_2.D(_stmt, "uuid")
                    val _result: MutableList<TrackPointEntity> = mutableListOf()
                    while (_stmt.w0()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpLat: Double
                        _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                        val _tmpLng: Double
                        _tmpLng = _stmt.getDouble(_columnIndexOfLng)
                        val _tmpAlt: Double
                        _tmpAlt = _stmt.getDouble(_columnIndexOfAlt)
                        val _tmpAcc: Float
                        _tmpAcc = _stmt.getDouble(_columnIndexOfAcc).toFloat()
                        val _tmpTime: Long
                        _tmpTime = _stmt.getLong(_columnIndexOfTime)
                        val _tmpUuid: String
                        _tmpUuid = _stmt.V(_columnIndexOfUuid)
                        _result.add(TrackPointEntity(
                            id = _tmpId,
                            lat = _tmpLat,
                            lng = _tmpLng,
                            alt = _tmpAlt,
                            acc = _tmpAcc,
                            time = _tmpTime,
                            uuid = _tmpUuid,
                        ))
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            8 -> {
                // Returns a new TrackPointViewModel built from arg; p1 is not used.
                TrackPointViewModel(arg)
            }
            9 -> {
                // Page-start and page-end analytics events are paired by the same arg string; p1
                // is not used in either.
                MobclickAgent.onPageStart(arg)
            }
            10 -> {
                MobclickAgent.onPageEnd(arg)
            }
            11 -> {
                // Here p1 is a String rather than a connection, and arg serves as the value to
                // join with the city.
                val city: String = p1 as String
                val emptyCity: Boolean = StringChecks.isBlank(city)
                if (emptyCity)
                    // When StringChecks.isBlank reports the city blank, the longer of arg and city
                    // is returned, with ties going to city. For example, a city of "" with an arg
                    // of "Shanghai" gives "Shanghai". A non-blank city goes through
                    // AppUtils.concatTwo(arg, city).
                    if (city.length < arg.length) arg else city else AppUtils.concatTwo(arg, city)
            }
            12 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Deletes the motion row only; its location rows are deleted by the else branch.
                val _sql: String = "DELETE FROM tb_motion WHERE uuid=?"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    _stmt.w0()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            13 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Sets synced to 1 for every motion row with this uuid; kind 15 later reads that
                // value back as true.
                val _sql: String = "UPDATE tb_motion SET synced=1 WHERE uuid=?"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    _stmt.w0()
                } finally {
                    _stmt.close()
                }
                Unit
            }
            14 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // COUNT always returns exactly one row, so the result is true when at least one
                // motion has this uuid. For example, a count of 2 gives true and a count of 0
                // gives false.
                val _sql: String = "SELECT COUNT(1) FROM tb_motion WHERE uuid=?"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    val _result: Boolean
                    if (_stmt.w0()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Only the first returned row is mapped; if several rows share the uuid, the rest
                // are ignored. The branch yields null when none match.
                val _sql: String = "SELECT * FROM tb_motion WHERE uuid=?"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    val _columnIndexOfUuid: Int = Hc.b_2.D(_stmt, "uuid")
                    val _columnIndexOfUid: Int = Hc.b_2.D(_stmt, "uid")
                    val _columnIndexOfType: Int = Hc.b_2.D(_stmt, "type")
                    val _columnIndexOfStartTime: Int = Hc.b_2.D(_stmt, "startTime")
                    val _columnIndexOfEndTime: Int = Hc.b_2.D(_stmt, "endTime")
                    val _columnIndexOfDuration: Int = Hc.b_2.D(_stmt, "duration")
                    val _columnIndexOfDistance: Int = Hc.b_2.D(_stmt, "distance")
                    val _columnIndexOfClimbAltitude: Int = Hc.b_2.D(_stmt, "climbAltitude")
                    val _columnIndexOfSpeedMax: Int = Hc.b_2.D(_stmt, "speedMax")
                    val _columnIndexOfSteps: Int = Hc.b_2.D(_stmt, "steps")
                    val _columnIndexOfCover: Int = Hc.b_2.D(_stmt, "cover")
                    val _columnIndexOfSynced: Int = Hc.b_2.D(_stmt, "synced")
                    val _result: MotionEntity?
                    if (_stmt.w0()) {
                        val _tmpUuid: String
                        _tmpUuid = _stmt.V(_columnIndexOfUuid)
                        val _tmpUid: Long
                        _tmpUid = _stmt.getLong(_columnIndexOfUid)
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpStartTime: Long
                        _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                        val _tmpEndTime: Long
                        _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                        val _tmpDuration: Int
                        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
                        val _tmpDistance: Float
                        _tmpDistance = _stmt.getDouble(_columnIndexOfDistance).toFloat()
                        val _tmpClimbAltitude: Int
                        _tmpClimbAltitude = _stmt.getLong(_columnIndexOfClimbAltitude).toInt()
                        val _tmpSpeedMax: Float
                        _tmpSpeedMax = _stmt.getDouble(_columnIndexOfSpeedMax).toFloat()
                        // steps and cover are the only nullable columns here, so SQL NULL becomes
                        // Kotlin null. The other columns are read directly.
                        val _tmpSteps: Int?
                        if (_stmt.isNull(_columnIndexOfSteps)) {
                            _tmpSteps = null
                        } else {
                            _tmpSteps = _stmt.getLong(_columnIndexOfSteps).toInt()
                        }
                        val _tmpCover: String?
                        if (_stmt.isNull(_columnIndexOfCover)) {
                            _tmpCover = null
                        } else {
                            _tmpCover = _stmt.V(_columnIndexOfCover)
                        }
                        // synced is stored as an integer, and any non-zero value means true.
                        val _tmpSynced: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfSynced).toInt()
                        _tmpSynced = _tmp != 0
                        _result = MotionEntity(
                            uuid = _tmpUuid,
                            uid = _tmpUid,
                            type = _tmpType,
                            startTime = _tmpStartTime,
                            endTime = _tmpEndTime,
                            duration = _tmpDuration,
                            distance = _tmpDistance,
                            climbAltitude = _tmpClimbAltitude,
                            speedMax = _tmpSpeedMax,
                            steps = _tmpSteps,
                            cover = _tmpCover,
                            synced = _tmpSynced,
                        )
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            16 -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Points come back in ascending offsetTime, which the query treats as the position
                // along the motion.
                val _sql: String = "SELECT * FROM tb_motion_location WHERE uuid=? ORDER BY offsetTime ASC"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    val _columnIndexOfEntityId: Int = Hc.b_2.D(_stmt, "id")
                    val _columnIndexOfUuid: Int = Hc.b_2.D(_stmt, "uuid")
                    val _columnIndexOfLatitude: Int = Hc.b_2.D(_stmt, "lat")
                    val _columnIndexOfLongitude: Int = Hc.b_2.D(_stmt, "lng")
                    val _columnIndexOfOffsetTime: Int = Hc.b_2.D(_stmt, "offsetTime")
                    val _columnIndexOfAltitude: Int = Hc.b_2.D(_stmt, "alt")
                    val _result: MutableList<MotionLocationEntity> = mutableListOf()
                    while (_stmt.w0()) {
                        val _item: MotionLocationEntity
                        // MotionLocationEntity is built empty and filled through its properties,
                        // unlike the constructor-built entities in the other branches.
                        _item = MotionLocationEntity()
                        val _tmpEntityId: Long
                        _tmpEntityId = _stmt.getLong(_columnIndexOfEntityId)
                        _item.entityId = _tmpEntityId
                        val _tmpUuid: String
                        _tmpUuid = _stmt.V(_columnIndexOfUuid)
                        _item.uuid = _tmpUuid
                        val _tmpLatitude: Double
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                        _item.latitude = _tmpLatitude
                        val _tmpLongitude: Double
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                        _item.longitude = _tmpLongitude
                        val _tmpOffsetTime: Int
                        // offsetTime is read as a Long and narrowed to Int.
                        _tmpOffsetTime = _stmt.getLong(_columnIndexOfOffsetTime).toInt()
                        _item.offsetTime = _tmpOffsetTime
                        // A NULL altitude stays null instead of being read as a number.
                        if (_stmt.isNull(_columnIndexOfAltitude)) {
                            _item.altitude = null
                        } else {
                            val _tmpAltitude: Double
                            _tmpAltitude = _stmt.getDouble(_columnIndexOfAltitude)
                            _item.altitude = _tmpAltitude
                        }
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val conn: Q3.a_2 = p1 as Q3.a_2
                // Reached for every kind not listed above, including negative values and values
                // above 16, so an unexpected kind deletes motion locations for arg.
                val _sql: String = "DELETE FROM tb_motion_location WHERE uuid=?"
                val _stmt: Q3.c_2 = conn.C0(_sql)
                var _argIndex: Int = 1
                try {
                    _stmt.y(_argIndex, arg)
                    _stmt.w0()
                } finally {
                    _stmt.close()
                }
                Unit
            }
        }
    }
}
