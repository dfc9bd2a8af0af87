/*
 * Keeps the statistics screen's state: a tab list, the selected motion type, a summary StateFlow
 * and a paged flow of motion records. Both flows are built from selectedType with transformLatest,
 * so setting a new type cancels the running load and starts one for the new type. Each flow waits
 * 500 ms when collection starts. The summary runs on Dispatchers.Default and stays active while
 * subscribed, starting from an empty MotionStatistics. The records run on Dispatchers.IO and are
 * cached in viewModelScope, so a new collector reuses the loaded pages.
 */
package app.stats2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.media.ConfigManager
import store.LocalStore
import app.context.AppContext
import motion.Motion
import app.stats.MotionStatistics
import com.iq.sports.bean.MotionEntity
import com.iq.sports.repository.SportsDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class StatsViewModel(type: Int) : ViewModel() {
    val repository: LocalStore = SportsDB.getInstance(AppContext.get()).localStore()
    val tabs: ArrayList<Motion>
    val selectedType: MutableStateFlow<Int>
    val summary: StateFlow<MotionStatistics>
    val motions: Flow<PagingData<MotionEntity>>

    init {
        // Stored types arrive as bytes. A null or empty result falls back to types 0, 1 and 2.
        val savedMotions = ConfigManager.getMotionTypes(null)?.map(Byte::toInt)
        val selectedMotions = if (savedMotions.isNullOrEmpty()) listOf(0, 1, 2) else savedMotions
        tabs = ArrayList<Motion>().apply {
            // Types with no entry in Motion.MOTIONS are dropped, and the saved order is kept.
            selectedMotions.forEach { type ->
                Motion.MOTIONS.find { it.type == type }?.let(::add)
            }
        }.let {
            // Motion.ALL is always first, so index 0 of tabs is the all-types tab.
            ArrayList<Motion>(it.size + 1).apply {
                add(Motion.ALL)
                addAll(it)
            }
        }
        selectedType = MutableStateFlow(type)
        summary = selectedType
            .transformLatest<Int, MotionStatistics> {
                // Mode 0 produces the summary query flow for type it.
                LoadDataCoroutine(0, this, it, this@StatsViewModel).invokeSuspend()
            }
            .onStart { ReloadDelayCoroutine()(this) }
            .flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), MotionStatistics())
        motions = selectedType
            .transformLatest<Int, PagingData<MotionEntity>> {
                // Mode 1 produces the paged record flow for type it.
                LoadDataCoroutine(1, this, it, this@StatsViewModel).invokeSuspend()
            }
            .onStart { RefreshDelayCoroutine()(this) }
            .flowOn(Dispatchers.IO)
            .cachedIn(viewModelScope)
    }
}
