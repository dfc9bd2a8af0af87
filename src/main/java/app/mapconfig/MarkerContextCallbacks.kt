package app.mapconfig

import android.content.Context
import app.track3.AnimTrackViewModel
import app.track3.PointClickAction
import com.iq.zujimap.bean.AnimTrackPointBean

/**
 * Marker callbacks that also hold a context, picked by [kind]: 10 a tap on an animation point of
 * [viewModel] selects [point].
 */
class MarkerContextCallbacks(
    private val kind: Int,
    private val context: Context,
    private val viewModel: AnimTrackViewModel,
    private val point: AnimTrackPointBean,
) : (Any?) -> Any? {
    override fun invoke(marker: Any?): Any? {
        when (kind) {
            else -> viewModel.handleAction(PointClickAction(point))
        }
        return true
    }
}
