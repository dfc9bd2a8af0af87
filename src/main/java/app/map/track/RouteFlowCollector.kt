/*
 * Collects the view model's trackState with a SuspendLambdaDispatcher built from 2, the activity
 * and the scope. invoke never returns normally; it ends only through cancellation or an exception.
 */
package app.map.track

import app.ui.graphics.SuspendLambdaDispatcher
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import kotlinx.coroutines.CoroutineScope

/**
 * 收集 trackState 流。
 */
class RouteFlowCollector(
    private val activity: AnimVideoActivity
) {

    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        activity.viewModel.trackState.collect(SuspendLambdaDispatcher(2, activity, scope))
    }
}
