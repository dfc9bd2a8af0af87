package app.database.migration

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import com.iq.track.bean.TrackEntity

/**
 * The track list's pages ActionDispatcher 3 makes: [query]'s rows read a page at a time by LIMIT and OFFSET (the key is the offset), as
 * Room's limit-offset paging source does. A change of any of [tables] invalidates the source, and the pager
 * then builds a new one.
 */
class TrackQuerySource(
    query: RoomRawQuery,
    private val dao: TrackDao,
    private val db: RoomDatabase,
    tables: Array<String>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : PagingSource<Int, TrackEntity>() {
    private val sql = query.sql
    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        db.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TrackEntity> {
        val key = params.key ?: 0
        val limit = if (params is LoadParams.Prepend) minOf(key, params.loadSize) else params.loadSize
        val offset = if (params is LoadParams.Prepend) key - limit else key
        val rows = performSuspending(db, true, false) { connection ->
            connection.prepare("SELECT * FROM ($sql) LIMIT ? OFFSET ?").use { statement ->
                statement.bindLong(1, limit.toLong())
                statement.bindLong(2, offset.toLong())
                dao.readTracks(statement)
            }
        }
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset == 0) null else offset,
            nextKey = if (rows.size < limit) null else offset + rows.size,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, TrackEntity>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
