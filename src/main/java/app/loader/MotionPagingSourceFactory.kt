package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import app.stats2.StatsViewModel
import com.iq.sports.bean.MotionEntity
import store.LocalStore

/**
 * Makes the paging source of the sport history for one sport [type] (every type when negative):
 * the motions newest first, read page by page from the view model's store. A change of tb_motion
 * invalidates the source, so the pager loads a new one.
 */
class MotionPagingSourceFactory(
    private val viewModel: StatsViewModel,
    private val type: Int,
) : () -> PagingSource<Int, MotionEntity> {
    override fun invoke(): PagingSource<Int, MotionEntity> = MotionPagingSource(viewModel.repository, type)
}

private class MotionPagingSource(private val store: LocalStore, private val type: Int) : PagingSource<Int, MotionEntity>() {
    private val observer = object : InvalidationTracker.Observer("tb_motion") {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }

    init {
        store.db.invalidationTracker.addObserver(observer)
        registerInvalidatedCallback { store.db.invalidationTracker.removeObserver(observer) }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MotionEntity> {
        val offset = params.key ?: 0
        val rows = store.getMotions(type, params.loadSize, offset)
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
            nextKey = if (rows.size < params.loadSize) null else offset + rows.size,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, MotionEntity>): Int? = null
}
