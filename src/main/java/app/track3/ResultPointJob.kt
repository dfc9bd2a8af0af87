/*
 * After 500 ms, sends the route's "result_point" bean, when one is found, to the view model as a
 * TrackPointUpdate.
 */
package app.track3

import com.iq.zujimap.bean.AnimTrackPointBean

internal suspend fun loadResultPoint(
    resultHolder: v3.m_2,
    mapViewModel: AnimTrackViewModel
) {
    kotlinx.coroutines.delay(500)
    val route = resultHolder.b

    // 使用链式可空操作获取点位参数
    (route.g()?.d()?.d("result_point") as AnimTrackPointBean?)?.let {
        mapViewModel.handleAction(TrackPointUpdate(it))
    }
}
