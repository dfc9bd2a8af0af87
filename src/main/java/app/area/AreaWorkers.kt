package app.area

import com.iq.zujimap.bean.AdminAreaBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

/**
 * AreaViewModel (Java) builds its workers as suspend lambdas (`new ProvinceListFetcher(2, null)`),
 * while their Kotlin files declare classes run through a suspend `run()`; these hand the workers to
 * its flows and launches in the form it takes. The positive-id filter and the drop of a failed load
 * (null) are what FlowEmitter (modes 13 and 14) and TrackFlowDelegate (mode 19) do through
 * backup/StateMapper, which stays out.
 */
@OptIn(ExperimentalCoroutinesApi::class)
object AreaWorkers {
    /** The top areas (pid 0), emitted once loaded (fetchCityList). */
    @JvmStatic
    fun topAreas(): Flow<List<AdminAreaBean>> = flow { fetchCityList() }

    /** The areas under each positive id of [parentId] (ProvinceListFetcher). */
    @JvmStatic
    fun provinces(parentId: Flow<*>): Flow<List<AdminAreaBean>> =
        parentId.map { (it as Number).toInt() }.filter { it > 0 }.mapLatest { ProvinceListFetcher(it).run() }.filterNotNull()

    /** The cities under each positive id of [parentId] (CityListFetcher). */
    @JvmStatic
    fun cities(parentId: Flow<*>): Flow<List<AdminAreaBean>> =
        parentId.map { (it as Number).toInt() }.filter { it > 0 }.mapLatest { CityListFetcher(it).run() }.filterNotNull()

    /** Each list of picked city ids uploaded (CitiesUploader); a newer list cancels one still uploading. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun uploads(ids: Flow<*>): Flow<Result<Unit>> = ids.mapLatest { CitiesUploader(it as List<Int>).run() }

    /** The lit cities and their counts loaded into [viewModel] (AreaCountSync). */
    @JvmStatic
    fun countSync(viewModel: AreaViewModel): suspend CoroutineScope.() -> Unit = { AreaCountSync(viewModel).run() }

    /** [city] picked or unpicked (AreaSelectionToggle). */
    @JvmStatic
    fun toggle(viewModel: AreaViewModel, city: AdminAreaBean): suspend CoroutineScope.() -> Unit =
        { AreaSelectionToggle(viewModel, city).run(this) }
}
