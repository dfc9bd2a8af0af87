package app.callbacks

import app.entity.MediaGroupCountBean
import app.track3.AnimTrackViewModel
import app.track3.TrackPointUpdate
import com.iq.zujimap.bean.AnimTrackPointBean

/**
 * The callbacks of the footprint map's markers and lines (R8's lambda group), picked by [kind]:
 * 17 a dragged animation point ([first] the animation's view model, [second] the point) is moved there
 * and the route shows again; 18 a tap on the animation's route line ([first] the selection state);
 * 19 a tap on a photo group ([first] the group, [second] the navigation controller) opens its photos.
 */
class MarkerCallbacks(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            17 -> {
                val viewModel = first as AnimTrackViewModel
                viewModel.linesVisible.value = true
                viewModel.handleAction(TrackPointUpdate(second as AnimTrackPointBean))
            }
            18 -> (first as androidx.compose.runtime.MutableState<Any?>).value = arg
            else -> {
                val group = first as MediaGroupCountBean
                v3.ShareCallback.navigateTo(second as v3.ShareCallback, "album_city_detail?ids=" + group.ids.joinToString("."))
            }
        }
    }
}
