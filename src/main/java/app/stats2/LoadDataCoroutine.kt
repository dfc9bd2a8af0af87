/*
 * Streams data into a FlowCollector from one of two sources, chosen by mode. Mode 0 emits a query
 * flow over the tb_motion table for the given type and current time. Any other mode emits a Pager
 * flow of motion records from MotionPagingSourceFactory. emitAll suspends until the source
 * completes or collection is cancelled.
 */
package app.stats2

import androidx.paging.Pager
import app.config.TimeUtils
import app.data.LocalStoreQuery
import app.loader.MotionPagingSourceFactory
import app.paging.MotionPagingConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class LoadDataCoroutine<T>(
    private val mode: Int,
    private val scope: FlowCollector<T>,
    private val typeValue: Any?,
    private val viewModel: StatsViewModel
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend() {
        if (this.mode == 0) {
            // typeValue must be a Number, or the cast throws ClassCastException.
            val type = (this.typeValue as Number).toInt()
            val repository = viewModel.repository
            val time = TimeUtils.currentTime()
            // 监听 tb_motion 表变化的查询
            val flow = A8.j.C(repository.db, arrayOf("tb_motion"), LocalStoreQuery(time, type, 3))
            // The cast is unchecked, so T must match the element type of the query flow.
            scope.emitAll(flow as Flow<T>)
            return
        }
        val type = (this.typeValue as Number).toInt()
        val pager = Pager(MotionPagingConfig(), pagingSourceFactory = MotionPagingSourceFactory(viewModel, type))
        scope.emitAll(pager.flow as Flow<T>)
    }
}
