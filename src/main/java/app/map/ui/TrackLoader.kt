/*
 * Fetches media beans by the query text when it is non-empty, otherwise by a non-empty id list
 * through chunked SQL IN queries, otherwise nothing. The query takes priority, so ids are ignored
 * whenever query has text. The beans are split into runs of consecutive items sharing date and
 * city, just as DateGroupBuilder does. The resulting MediaGroupBean list, possibly empty, is
 * written to result.value.
 */
package app.map.ui

import V.X_2
import app.dao.IdsQueryBlock
import app.dao.TextQueryBlock
import app.entity.MediaGroupBean
import app.entity.MediaInfoBean
import com.iq.track.repository.TrackDB
import java.util.ArrayList

/**
 * Loads media by query text, or else by ids, and publishes them grouped by date and city.
 */
class TrackLoader(
    private val query: String?,
    private val ids: List<Long>?,
    private val result: X_2,
) : suspend (pb.x_2) -> Unit {

    override suspend fun invoke(p1: pb.x_2) {
        val dao = TrackDB.getInstance().mediaDao()
        val items = ArrayList<MediaGroupBean>()
        val tracks: List<MediaInfoBean> = if (!query.isNullOrEmpty()) {
            Y8.f_2.M(dao.db, true, false, TextQueryBlock(query, 0)) as List<MediaInfoBean>
        } else if (!ids.isNullOrEmpty()) {
            val size = ids.size
            val ref = ArrayList<MediaInfoBean>(size)
            var start = 0
            // Ids are queried in chunks of 100.
            while (true) {
                // For 250 ids the passes cover 0..100, 100..200 and 200..250; then pos equals size
                // and the loop ends.
                val ed = start + 100
                val pos = if (ed > size) size else ed
                val chunk = ids.subList(start, pos)
                val builder = StringBuilder("SELECT mi.id,mi.type,mi.takenDate,date(takenDate/1000, 'unixepoch', 'localtime') AS date,ci.name AS city FROM tb_media_info mi JOIN tb_city_info ci ON mi.geoCity=ci.geoCity WHERE mi.id IN (")
                val count = chunk.size
                // One placeholder per id, comma separated, so a chunk of 3 gives IN (?,?,?) and no
                // id value is written into the SQL text.
                for (i in 0 until count) {
                    builder.append("?")
                    if (i < count - 1) {
                        builder.append(",")
                    }
                }
                // Sorting by date descending holds within each chunk only. Because ref joins the
                // chunks, rows with the same date and city from different chunks may not be
                // adjacent and would then form separate groups.
                val sql = builder.append(") ORDER BY date DESC,city,takenDate DESC ").toString()
                val tmp = Y8.f_2.M(dao.db, true, false, IdsQueryBlock(3, sql, chunk)) as List<MediaInfoBean>
                ref.addAll(tmp)
                if (pos >= size) break
                start = pos
            }
            ref
        } else {
            emptyList()
        }

        // Each bean is compared with the bean that started the current group. The first bean is
        // compared with itself and lands in the first group.
        if (tracks.isNotEmpty()) {
            var cur = tracks.first()
            var list = ArrayList<MediaInfoBean>()
            items.add(MediaGroupBean(cur.formatDisplayDate(), cur.city, list))
            for (item in tracks) {
                if (cur.date == item.date && cur.city == item.city) {
                    list.add(item)
                } else {
                    list = ArrayList()
                    items.add(MediaGroupBean(item.formatDisplayDate(), item.city, list))
                    list.add(item)
                    cur = item
                }
            }
        }
        result.value = items
    }
}
