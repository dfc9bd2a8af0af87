package app.dao

import Q3.a_2
import app.entity.MediaInfoBean

/**
 * A read block for performBlocking (Y8.f_2.M): [sql] with one `?` per id of [ids], bound in order;
 * each row (id, type, takenDate, date, city) becomes a MediaInfoBean. [kind] 3 is the only form its
 * caller (TrackLoader) builds.
 */
class IdsQueryBlock(private val kind: Int, private val sql: String, private val ids: List<Long>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as a_2).C0(sql).use { statement ->
        ids.forEachIndexed { index, id -> statement.c(index + 1, id) }
        readMedia(statement)
    }
}

/** The rows of a media query as MediaInfoBeans: id, type, takenDate, date, city. */
internal fun readMedia(statement: Q3.c_2): List<MediaInfoBean> {
    val rows = mutableListOf<MediaInfoBean>()
    while (statement.w0()) {
        rows.add(MediaInfoBean(statement.getLong(0), statement.getLong(1).toInt(), statement.getLong(2), statement.V(3), statement.V(4)))
    }
    return rows
}
