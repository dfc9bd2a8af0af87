/*
 * Splits admin areas by level: level-7 ones are published to selectedIds and the rest to
 * hoveredIds. Every area's children are returned sorted by DefaultAreaComparator.
 * AdminAreaMergeCoroutine wraps the step as an untyped suspend function.
 */
package app.area

import com.iq.zujimap.bean.AdminAreaBean
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend fun MapViewModel.mergeAdminAreas(init: List<AdminAreaBean>): List<AdminAreaBean> {
    val top = ArrayList<AdminAreaBean>()
    val remaining = ArrayList<AdminAreaBean>()
    val countryBean = AdminAreaBean(7, "中国", "CN", "CHN")
    val subAreas = ArrayList<AdminAreaBean>()
    var hasCountry = false
    for (area in init) {
        if (area.level == 7) {
            if (!hasCountry) {
                // Only the first level-7 area inserts countryBean, and it goes to the front of
                // remaining. Input [7, 3, 7] yields two areas in top and [countryBean, 3] in
                // remaining.
                remaining.add(0, countryBean)
                hasCountry = true
            }
            top.add(area)
        } else {
            remaining.add(area)
        }
        // Throws if the coroutine has been cancelled, checked once per area.
        currentCoroutineContext().ensureActive()
        subAreas.addAll(area.children ?: emptyList())
    }
    selectedIds.value = top
    hoveredIds.value = remaining
    return subAreas.sortedWith(DefaultAreaComparator())
}

/** mergeAdminAreas as MapViewModel maps the lit-city list with it (`AdminAreaMergeCoroutine(viewModel, null)`: the completion, not kept). */
class AdminAreaMergeCoroutine(private val viewModel: MapViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(areas: Any?): Any? = viewModel.mergeAdminAreas(areas as List<AdminAreaBean>)
}
