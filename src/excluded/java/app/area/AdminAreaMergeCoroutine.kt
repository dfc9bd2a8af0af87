package app.area

import com.iq.zujimap.bean.AdminAreaBean
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

suspend fun MapViewModel.mergeAdminAreas(init: List<AdminAreaBean>): List<AdminAreaBean> {
    val top = ArrayList<AdminAreaBean>()
    val remaining = ArrayList<AdminAreaBean>()
    // Added once at the head of remaining, and only if some area has level 7.
    val countryBean = AdminAreaBean(7, "中国", "CN", "CHN")
    val subAreas = ArrayList<AdminAreaBean>()
    var hasCountry = false
    for (area in init) {
        if (area.level == 7) {
            if (!hasCountry) {
                remaining.add(0, countryBean)
                hasCountry = true
            }
            top.add(area)
        } else {
            remaining.add(area)
        }
        // Cancelling here leaves selectedIds and hoveredIds untouched rather than partly filled.
        currentCoroutineContext().ensureActive()
        subAreas.addAll(area.children ?: emptyList())
    }
    selectedIds.value = top
    hoveredIds.value = remaining
    return subAreas.sortedWith(DefaultAreaComparator())
}
