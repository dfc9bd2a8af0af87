package app.dao

import app.entity.MediaInfoBean

/**
 * TrackLoader's query by ids: runs [sql], whose IN list holds one ? per id, with [ids] bound in
 * order, and reads the media rows (id, type, takenDate, date, city). Kind 3 is the only one its
 * caller uses.
 */
class IdsQueryBlock(
    val kind: Int,
    val sql: String,
    val ids: List<Long>,
) : Function1<Q3.a_2, List<MediaInfoBean>> {
    override fun invoke(connection: Q3.a_2): List<MediaInfoBean> =
        connection.C0(sql).use { statement ->
            ids.forEachIndexed { index, id -> statement.c(index + 1, id) }
            readMedia(statement)
        }
}
