package app.database.migration

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.iq.track.bean.TrackEntity

/**
 * The track list's pages: [sql]'s rows read a page at a time by LIMIT and OFFSET (the key is the offset), as
 * Room's limit-offset paging source does. A change of any of [tables] invalidates the source, and the pager
 * then builds a new one.
 */
class TrackQuerySource(
    private val sql: String,
    private val dao: TrackDao,
    private val db: RoomDatabase,
    tables: Array<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : PagingSource<Int, TrackEntity>() {
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TrackEntity> {
        val offset = params.key ?: 0
        val limit = params.loadSize
        val rows = performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM ($sql) LIMIT ? OFFSET ?").use { statement ->
                statement.bindLong(1, limit.toLong())
                statement.bindLong(2, offset.toLong())
                dao.readTracks(statement)
            }
        }
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset == 0) null else maxOf(0, offset - limit),
            nextKey = if (rows.size < limit) null else offset + rows.size,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, TrackEntity>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }

    companion object {
        /** Every track, newest first (the track list). */
        @JvmStatic
        fun newestFirst(dao: TrackDao): TrackQuerySource = TrackQuerySource(
            "SELECT `tb_track`.`uuid` AS `uuid`, `tb_track`.`uid` AS `uid`, `tb_track`.`startTime` AS `startTime`, `tb_track`.`endTime` AS `endTime`, `tb_track`.`count` AS `count`, `tb_track`.`distance` AS `distance`, `tb_track`.`stayCount` AS `stayCount`, `tb_track`.`finished` AS `finished`, `tb_track`.`synced` AS `synced` FROM tb_track ORDER BY startTime DESC",
            dao, dao.database, arrayOf("tb_track"), 0,
        )
    }
}
