package app.backup

import app.screens.SearchViewModel
import app.screens.SubmitSearch
import com.iq.track.bean.TrackEntity

/**
 * A track card's clicks in the track list (ItemLambda 0): kind 3 picks the track ([first] the selected-track state,
 * [second] the track), kind 4 opens it in the track editor ([first] the track, [second] the nav controller); the place
 * search's "搜索" (TrackPageContent 2, as CapturedAction): kind 16 searches ([first] the search's view model) and
 * drops the keyboard ([second] the focus manager).
 */
class SwitchLambda(private val kind: Int, private val first: Any?, private val second: Any?) : eb.a_2 {
    override fun invoke(): Any {
        when (kind) {
            3 -> (first as V.X_2).value = second
            16 -> {
                (first as SearchViewModel).onEvent(SubmitSearch)
                m0.i_2.a(second)
            }
            else -> v3.m_2.d(second as v3.m_2, "track_edit?uuid=" + (first as TrackEntity).uuid)
        }
        return Unit
    }
}
