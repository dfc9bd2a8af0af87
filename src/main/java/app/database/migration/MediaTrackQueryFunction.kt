/*
 * Maps an integer kind to one of several unrelated actions behind a single Function1. Kinds 0 to 9
 * take a connection and run a fixed SQL statement against tb_media_info, tb_city_info or tb_track,
 * reading each row by column position into entities, a single entity or strings. Kinds 12 and 13
 * read from a statement passed in. The rest either set fields on the argument or build a value
 * from B_2 and d_2 without using the argument. The kind never changes after construction, so an
 * instance always takes the same branch; an argument of the wrong type fails with a
 * ClassCastException at the cast.
 */
package app.database.migration

import Q3.a_2
import Q3.c_2
import com.iq.track.bean.TrackEntity
import app.entity.CityInfoEntity
import app.entity.MediaCityBean
import app.entity.MediaInfoBean
import app.entity.MediaInfoEntity
import s.B_2
import t.d_2
import t.u_2
import v3.C_2
import v3.I_2
import v3.M_2
import v3.h_2

// Each kind is a separate query, navigation option or transition lambda.
class MediaTrackQueryFunction(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Any kind outside 0 to 28, including negative ones, falls to the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val connection = p1 as a_2
            // use closes the statement when the block ends, also when it throws. The DELETE has no
            // WHERE clause, so it empties the whole table.
            connection.C0("DELETE FROM tb_media_info").use { statement ->
                statement.w0()
            }
            Unit
        }

        1 -> {
            val connection = p1 as a_2
            // The column positions here fix the read order below, from id at index 0 to geoHash at
            // index 7. ORDER BY id ASC keeps the list in id order.
            connection.C0("SELECT `tb_media_info`.`id` AS `id`, `tb_media_info`.`type` AS `type`, `tb_media_info`.`lat` AS `lat`, " +
                    "`tb_media_info`.`lng` AS `lng`, `tb_media_info`.`takenDate` AS `takenDate`, `tb_media_info`.`addedDate` AS `addedDate`, " +
                    "`tb_media_info`.`geoCity` AS `geoCity`, `tb_media_info`.`geoHash` AS `geoHash` FROM tb_media_info ORDER BY id ASC")
                .use { statement ->
                    val rows = mutableListOf<MediaInfoEntity>()
                    while (statement.w0()) {
                        val id = statement.getLong(0)
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits if a stored value exceeds Int range.
                        val type = statement.getLong(1).toInt()
                        val latitude = statement.getDouble(2)
                        val longitude = statement.getDouble(3)
                        val takenDate = statement.getLong(4)
                        // Column 5 is addedDate and is passed sixth, so the constructor must keep
                        // the order id, type, lat, lng, takenDate, addedDate, geoCity, geoHash.
                        val takenDate2 = statement.getLong(5)
                        val geoCity = statement.V(6)
                        val geoHash = statement.V(7)
                        rows.add(MediaInfoEntity(id, type, latitude, longitude, takenDate, takenDate2, geoCity, geoHash))
                    }
                    rows
                }
        }

        2 -> {
            val connection = p1 as a_2
            // The inner query joins each media row to its city by geoCity, drops empty city names
            // and sorts newest first. GROUP BY then yields one row per city, and the outer ORDER
            // BY puts the city with the latest takenDate first. Because the join is inner, media
            // without a tb_city_info row never appear.
            connection.C0("SELECT id," +
                    "type," +
                    "city " +
                    "FROM (" +
                    "SELECT mi.id," +
                    "mi.type," +
                    "mi.takenDate," +
                    "ci.name AS city " +
                    "FROM tb_media_info mi " +
                    "JOIN tb_city_info ci " +
                    "ON mi.geoCity=ci.geoCity " +
                    "WHERE city != ''" +
                    " ORDER BY mi.takenDate DESC)" +
                    " GROUP BY city" +
                    " ORDER BY takenDate DESC")
                .use { statement ->
                    val rows = mutableListOf<MediaCityBean>()
                    while (statement.w0()) {
                        val id = statement.getLong(0)
                        val type = statement.getLong(1).toInt()
                        val city = statement.V(2)
                        rows.add(MediaCityBean(id, type, city))
                    }
                    rows
                }
        }

        3 -> {
            val connection = p1 as a_2
            // Finds each geoCity used by media that has no tb_city_info row yet, one row per
            // geoCity, with lat and lng taken from one of its media rows. adCode, name and country
            // are empty string literals so the six columns line up with CityInfoEntity.
            connection.C0("SELECT mi.geoCity," +
                    "mi.lat," +
                    "mi.lng," +
                    "'' AS adCode," +
                    "'' AS name," +
                    "'' AS country " +
                    "FROM tb_media_info mi " +
                    "WHERE NOT EXISTS(" +
                    " SELECT 1" +
                    " FROM tb_city_info ci" +
                            " WHERE mi.geoCity = ci.geoCity" +
                            " )" +
                            " GROUP BY mi.geoCity")
                    .use { statement ->
                        val rows = mutableListOf<CityInfoEntity>()
                        while (statement.w0()) {
                            val geoCity = statement.V(0)
                            val latitude = statement.getDouble(1)
                            val longitude = statement.getDouble(2)
                            val adCode = statement.V(3)
                            val name = statement.V(4)
                            val country = statement.V(5)
                            rows.add(CityInfoEntity(geoCity, latitude, longitude, adCode, name, country))
                        }
                        rows
                    }
        }

        4 -> {
            val connection = p1 as a_2
            // Selects city rows whose name is still the empty string. That is the value kind 3
            // puts in name, so city rows stored from kind 3's result match here until a name is
            // written.
            connection.C0("SELECT `tb_city_info`.`geoCity` AS `geoCity`, `tb_city_info`.`lat` AS `lat`, `tb_city_info`.`lng` AS `lng`, " +
                    "`tb_city_info`.`adCode` AS `adCode`, `tb_city_info`.`name` AS `name`, `tb_city_info`.`country` AS `country` FROM " +
                    "tb_city_info WHERE name = ''")
                .use { statement ->
                    val rows = mutableListOf<CityInfoEntity>()
                    while (statement.w0()) {
                        val geoCity = statement.V(0)
                        val latitude = statement.getDouble(1)
                        val longitude = statement.getDouble(2)
                        val adCode = statement.V(3)
                        val name = statement.V(4)
                        val country = statement.V(5)
                        rows.add(CityInfoEntity(geoCity, latitude, longitude, adCode, name, country))
                    }
                    rows
                }
        }

        5 -> {
            val connection = p1 as a_2
            // Dividing by 1000 turns milliseconds into the seconds that unixepoch expects. For
            // example, 90000000 becomes 90000 seconds, 25 hours past the epoch, and date() gives
            // that instant's day as YYYY-MM-DD in local time. Rows sort by day newest first, then
            // by city name, then newest first within a city.
            connection.C0("SELECT mi.id,mi.type,mi.takenDate," +
                    "date(takenDate/1000, 'unixepoch', 'localtime') AS date," +
                    "ci.name AS city " +
                    "FROM tb_media_info mi " +
                    "JOIN tb_city_info ci " +
                    "ON mi.geoCity=ci.geoCity " +
                    "ORDER BY date DESC,city,takenDate DESC ")
                .use { statement ->
                    val rows = mutableListOf<MediaInfoBean>()
                    while (statement.w0()) {
                        val id = statement.getLong(0)
                        val type = statement.getLong(1).toInt()
                        val takenDate = statement.getLong(2)
                        val date = statement.V(3)
                        val city = statement.V(4)
                        rows.add(MediaInfoBean(id, type, takenDate, date, city))
                    }
                    rows
                }
        }

        6 -> {
            val connection = p1 as a_2
            // Picks the unfinished track with the greatest startTime. LIMIT 1 means at most one
            // row, and when no track is unfinished the branch returns null rather than a list.
            connection.C0("SELECT `tb_track`.`uuid` AS `uuid`, `tb_track`.`uid` AS `uid`," +
                    " `tb_track`.`startTime` AS `startTime`, `tb_track`.`endTime` AS `endTime`, `tb_track`.`count` AS `count`, " +
                    "`tb_track`.`distance` AS `distance`, `tb_track`.`stayCount` AS `stayCount`, `tb_track`.`finished` AS `finished`," +
                    " `tb_track`.`synced` AS `synced` FROM tb_track WHERE finished == 0 ORDER BY startTime DESC LIMIT 1")
                .use { statement ->
                    if (statement.w0()) {
                        val uuid = statement.V(0)
                        val uid = statement.getLong(1)
                        val startTime = statement.getLong(2)
                        val endTime = statement.getLong(3)
                        val count = statement.getLong(4).toInt()
                        val distance = statement.getDouble(5)
                        val stayCount = statement.getLong(6).toInt()
                        // Any nonzero stored value reads as true, which matches the 1 or 0 that
                        // MultiEntityInsertAdapter writes for tb_track.
                        val finished = statement.getLong(7).toInt() != 0
                        val synced = statement.getLong(8).toInt() != 0
                        TrackEntity(uuid, uid, startTime, endTime, count, distance, stayCount, finished, synced)
                    } else {
                        null
                    }
                }
        }

        7 -> {
            val connection = p1 as a_2
            // Has no WHERE or ORDER BY, so every track is read in whatever order SQLite returns,
            // and an empty table gives an empty list.
            connection.C0("SELECT `tb_track`.`uuid` AS `uuid`, `tb_track`.`uid` AS `uid`, `tb_track`.`startTime` AS `startTime`, " +
                    "`tb_track`.`endTime` AS `endTime`, `tb_track`.`count` AS `count`, `tb_track`.`distance` AS `distance`, " +
                    "`tb_track`.`stayCount` AS `stayCount`, `tb_track`.`finished` AS `finished`, `tb_track`.`synced` AS `synced` " +
                    "FROM tb_track")
                .use { statement ->
                    val rows = mutableListOf<TrackEntity>()
                    while (statement.w0()) {
                        val uuid = statement.V(0)
                        val uid = statement.getLong(1)
                        val startTime = statement.getLong(2)
                        val endTime = statement.getLong(3)
                        val count = statement.getLong(4).toInt()
                        val distance = statement.getDouble(5)
                        val stayCount = statement.getLong(6).toInt()
                        val finished = statement.getLong(7).toInt() != 0
                        val synced = statement.getLong(8).toInt() != 0
                        rows.add(TrackEntity(uuid, uid, startTime, endTime, count, distance, stayCount, finished, synced))
                    }
                    rows
                }
        }

        8 -> {
            val connection = p1 as a_2
            // Reads only uuid, giving one string per track that is both unsynced and has uid 0.
            connection.C0("SELECT uuid FROM tb_track WHERE synced == 0 AND uid == 0").use { statement ->
                val rows = mutableListOf<String>()
                while (statement.w0()) {
                    rows.add(statement.V(0))
                }
                rows
            }
        }

        9 -> {
            val connection = p1 as a_2
            // Unlike kind 6, returns every unfinished track rather than only the newest, and
            // applies no order.
            connection.C0("SELECT `tb_track`.`uuid` AS `uuid`, `tb_track`.`uid` AS `uid`, `tb_track`.`startTime` AS `startTime`, `tb_track`.`endTime` AS `endTime`, `tb_track`.`count` AS `count`, `tb_track`.`distance` AS `distance`, `tb_track`.`stayCount` AS `stayCount`, `tb_track`.`finished` AS `finished`, `tb_track`.`synced` AS `synced` FROM tb_track WHERE finished == 0").use { statement ->
                val rows = mutableListOf<TrackEntity>()
                while (statement.w0()) {
                    val uuid = statement.V(0)
                    val uid = statement.getLong(1)
                    val startTime = statement.getLong(2)
                    val endTime = statement.getLong(3)
                    val count = statement.getLong(4).toInt()
                    val distance = statement.getDouble(5)
                    val stayCount = statement.getLong(6).toInt()
                    val finished = statement.getLong(7).toInt() != 0
                    val synced = statement.getLong(8).toInt() != 0
                    rows.add(TrackEntity(uuid, uid, startTime, endTime, count, distance, stayCount, finished, synced))
                }
                rows
            }
        }

        // Kinds 10, 15 and 28 are identical: each sets b to true on the C_2 argument and returns
        // Unit.
        10 -> {
            (p1 as C_2).b = true
            Unit
        }
        // An empty body, so kind 11 returns Unit and ignores its argument.
        11 -> {}
        12 -> (p1 as c_2).w0()
        13 -> {
            val statement = p1 as c_2
            // Column 0 of each row is narrowed to Int and added to a set, so repeated values
            // appear once; no rows give an empty set.
            buildSet {
                while (statement.w0()) {
                    add(statement.getLong(0).toInt())
                }
            }
        }

        14 -> Unit
        15 -> {
            (p1 as C_2).b = true
            Unit
        }
        // Kinds 16 and 21 build the same chain and differ only in the float passed to B_2.e, 0.9F
        // here and 1.1F there.
        16 -> B_2.e(d_2.r(300, 150, null, 4), 0.9F, 4)
            .a(B_2.c(d_2.r(300, 150, null, 4), 2))
        // Kinds 17 and 26 are identical, while 18 and 19 assign only c.
        17 -> {
            val argument = (p1 as h_2).a
            argument.c = I_2.j_2
            argument.a = true
            Unit
        }
        18 -> {
            (p1 as h_2).a.c = I_2.j_2
            Unit
        }
        19 -> {
            (p1 as h_2).a.c = I_2.j_2
            Unit
        }
        // Kinds 20 and 22 likewise differ only in the float passed to B_2.f, 1.1F against 0.9F.
        20 -> B_2.f(1.1F)
            .a(B_2.d(d_2.r(200, 0, u_2(0.1F, 0.1F, 0.0F, 1.0F), 2), 2))
        21 -> B_2.e(d_2.r(300, 150, null, 4), 1.1F, 4)
            .a(B_2.c(d_2.r(300, 150, null, 4), 2))
        22 -> B_2.f(0.9F)
            .a(B_2.d(d_2.r(200, 0, u_2(0.1F, 0.1F, 0.0F, 1.0F), 2), 2))
        // Changes d and b on the same inner object whose c field kinds 17 to 19 and 24 to 25
        // assign.
        23 -> {
            val argument = (p1 as h_2).a
            argument.d = false
            argument.b = true
            Unit
        }
        // Kinds 24 and 25 differ from 18 only in which I_2 value goes into c.
        24 -> {
            (p1 as h_2).a.c = I_2.b
            Unit
        }
        25 -> {
            (p1 as h_2).a.c = I_2.d
            Unit
        }
        26 -> {
            val argument = (p1 as h_2).a
            argument.c = I_2.j_2
            argument.a = true
            Unit
        }
        27 -> {
            val options = p1 as C_2
            // Kind 29 matches no listed branch, so the registered instance runs else: it casts its
            // argument to M_2 and sets a to true.
            options.a("sport_going", MediaTrackQueryFunction(29))
            options.b = true
            options.c = false
            Unit
        }
        28 -> {
            (p1 as C_2).b = true
            Unit
        }
        else -> {
            (p1 as M_2).a = true
            Unit
        }
    }
}
