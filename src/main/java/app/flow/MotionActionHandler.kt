package app.flow

import androidx.navigation.NavController
import app.map.overlay.OverlayType
import app.motion.MotionTrackViewModel

/**
 * The sport detail's share (kind 1) and playback (kind 2): the record of the detail's view model (and its map
 * type, for the share card) is left on the detail's entry for the page opened over it.
 */
class MotionActionHandler(private val nav: NavController, private val kind: Int, private val flags: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val vm = p1 as MotionTrackViewModel
        val handle = nav.currentBackStackEntry?.savedStateHandle
        handle?.set("motion", vm.motionState.value)
        if (kind == 1) {
            handle?.set("type", vm.trackType.value ?: OverlayType.NORMAL)
            nav.navigate("sport_share?uuid=${vm.uuid}")
        } else {
            nav.navigate("sport_playback")
        }
        return Unit
    }
}
