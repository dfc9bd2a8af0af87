/*
 * Flips one area's membership in the selected set and adjusts counts at two levels. The pid entry
 * holds how many of its areas are selected. The topId entry holds how many of its pids have any
 * selection. Both values are replaced with fresh copies rather than changed in place.
 */
package app.area

import android.util.SparseIntArray
import com.iq.zujimap.bean.AdminAreaBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * en: Toggle an area in or out of the selection and refresh the per-parent counts.
 * zh: 切换某个区域的选择状态并刷新计数。
 */
internal class AreaSelectionToggle(
    private val viewModel: AreaViewModel,
    private val bean: AdminAreaBean,
) {

    fun run(scope: CoroutineScope) {
        // codeMap and allAreas must already hold a SparseIntArray and a Set, as AreaCountSync
        // leaves them, or these casts throw.
        val nextCountMap = (viewModel.codeMap.value as SparseIntArray).clone()
        val solidSet = viewModel.allAreas.value as Set<*>
        val areaCode = bean.id
        val provinceCode = bean.topId
        val rawAreaCode = bean.id
        val rawProvinceCode = bean.pid

        if (solidSet.contains(areaCode)) {
            val newSolid = HashSet(viewModel.allAreas.value as Set<Int>).apply { remove(rawAreaCode) }
            viewModel.allAreas.value = newSolid
            val provinceCount = nextCountMap[rawProvinceCode, 0]
            // Removing a pid's last selected area zeroes that pid and takes one from topId, so
            // topId 2 becomes 1.
            if (provinceCount == 1) {
                nextCountMap.put(rawProvinceCode, 0)
                nextCountMap.put(provinceCode, nextCountMap[provinceCode, 1] - 1)
            } else {
                nextCountMap.put(rawProvinceCode, (provinceCount - 1).coerceAtLeast(0))
            }
        } else {
            val newSolid = HashSet(viewModel.allAreas.value as Set<Int>).apply { add(rawAreaCode) }
            viewModel.allAreas.value = newSolid
            val provinceCount = nextCountMap[rawProvinceCode, 0]
            // Adding a pid's first area raises topId, whose count defaults to 0 when absent.
            if (provinceCount == 0) {
                nextCountMap.put(rawProvinceCode, 1)
                nextCountMap.put(provinceCode, nextCountMap[provinceCode, 0] + 1)
            } else {
                nextCountMap.put(rawProvinceCode, provinceCount + 1)
            }
        }

        // The count update is published together with the selected set.
        viewModel.codeMap.value = nextCountMap
    }
}
