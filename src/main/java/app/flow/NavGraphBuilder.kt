package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import app.footprint2.MotionMapViewModel
import app.footprint2.MotionViewModel as FootprintMotionViewModel
import app.map.overlay.MapMode
import app.map.overlay.OverlayType
import app.stats2.StatsViewModel
import com.iq.sports.bean.MotionEntity
import com.iq.zujimap.bean.UserBean

/**
 * The sport pages' callbacks and view model makers over the controller [nav] (TrackNavContent's lambda group),
 * picked by [kind]: 1 opens a kept record's detail (its uuid) in place of the recording page; 3 opens the
 * statistics of a sport type; 4 a record's detail. As a view model factory: 2 the history's StatsViewModel of
 * the sport the page under it chose, 5 the share card's view model and 6 the playback's, of the record and
 * map type its detail left on the page under it.
 */
class NavGraphBuilder(private val nav: NavController, private val kind: Int) : (Any?) -> Any?, ViewModelProvider.Factory {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> nav.navigate("sport_detail?uuid=$p1") { popUpTo("sport_going") { inclusive = true } }
            3 -> {
                nav.navigate("sport_statistics")
                nav.currentBackStackEntry?.savedStateHandle?.set("type", p1 as Int)
            }
            else -> nav.navigate("sport_detail?uuid=${(p1 as MotionEntity).uuid}")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val handle = nav.previousBackStackEntry?.savedStateHandle
        return when (kind) {
            2 -> StatsViewModel(handle?.get<Int>("sport") ?: -1)
            5 -> FootprintMotionViewModel(handle!!.get<MotionEntity>("motion")!!, handle.get<OverlayType>("type") ?: OverlayType.NORMAL)
            else -> MotionMapViewModel(handle!!.get<MotionEntity>("motion")!!, MapMode.NORMAL)
        } as T
    }
}

/** The first day of the user's footprint map in seconds (the account's registration), as the sport share card counts it. */
val UserBean.motionDate: Long get() = registerTime / 1000
