package app.dao

import app.entity.MediaInfoBean

/**
 * TrackLoader's query by text: the media of one city (its name, as tb_city_info holds it), each
 * with its day, newest day first and by time within the day, as the album lists them. The name is
 * bound as a parameter. Kind 0 is the only one its caller uses.
 */
class TextQueryBlock(
    val query: String,
    val kind: Int,
) : Function1<Q3.a_2, List<MediaInfoBean>> {
    override fun invoke(connection: Q3.a_2): List<MediaInfoBean> =
        connection.C0("SELECT mi.id,mi.type,mi.takenDate," +
                "date(takenDate/1000, 'unixepoch', 'localtime') AS date," +
                "ci.name AS city " +
                "FROM tb_media_info mi " +
                "JOIN tb_city_info ci " +
                "ON mi.geoCity=ci.geoCity " +
                "WHERE ci.name = ? " +
                "ORDER BY date DESC,city,takenDate DESC ")
            .use { statement ->
                statement.y(1, query)
                readMedia(statement)
            }
}

/** The rows of a media query (id, type, takenDate, date, city) as the album's beans. */
internal fun readMedia(statement: Q3.c_2): List<MediaInfoBean> {
    val rows = mutableListOf<MediaInfoBean>()
    while (statement.w0()) {
        rows.add(MediaInfoBean(statement.getLong(0), statement.getLong(1).toInt(), statement.getLong(2), statement.V(3), statement.V(4)))
    }
    return rows
}
