package app.dao

import Q3.a_2

/**
 * A read block for performBlocking (Y8.f_2.M): the photos and videos of the city named [query]
 * (tb_media_info joined with tb_city_info by geoCity), newest day first, as TrackLoader's id query
 * reads them. [kind] 0 is the only form its caller builds.
 */
class TextQueryBlock(private val query: String, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as a_2).C0(
        "SELECT mi.id,mi.type,mi.takenDate,date(takenDate/1000, 'unixepoch', 'localtime') AS date,ci.name AS city" +
            " FROM tb_media_info mi JOIN tb_city_info ci ON mi.geoCity=ci.geoCity" +
            " WHERE ci.name = ? ORDER BY date DESC,city,takenDate DESC"
    ).use { statement ->
        statement.y(1, query)
        readMedia(statement)
    }
}
