package app.backup

import app.screens.SearchViewModel
import app.screens.SubmitSearch
import app.map.track.MapTrackViewModel
import app.map.track.UpdateDuration
import com.iq.track.bean.TrackEntity
import com.iq.zujimap.service.RecorderService
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.iq.zujimap.ui.act.anim.playRecorded

/**
 * A track card's clicks in the track list (ItemLambda 0): kind 3 picks the track ([first] the selected-track state,
 * [second] the track), kind 4 opens it in the track editor ([first] the track, [second] the nav controller); the place
 * search's "搜索" (TrackPageContent 2, as CapturedAction): kind 16 searches ([first] the search's view model) and
 * drops the keyboard ([second] the focus manager); the video page: kind 7 the recorder is set up ([first] the page,
 * [second] the recorder): its frames go in and the animation plays once; kind 12 the duration slider let go ([first]
 * the page's view model, [second] the seconds picked); kind 27 whether a text field's text ([first]) is a new one
 * ([second] the one it started from): not blank and changed.
 */
class SwitchLambda(private val kind: Int, private val first: Any?, private val second: Any?) : eb.a_2 {
    override fun invoke(): Any {
        when (kind) {
            3 -> (first as V.X_2).value = second
            7 -> {
                (second as RecorderService).startRecord()
                (first as AnimVideoActivity).playRecorded()
            }
            12 -> (first as MapTrackViewModel).onEvent(UpdateDuration((second as V.U0_2).value as Int))
            27 -> return (first as W0.w_2).a.b.let { it.isNotBlank() && it != second }
            16 -> {
                (first as SearchViewModel).onEvent(SubmitSearch)
                m0.i_2.a(second)
            }
            else -> v3.m_2.d(second as v3.m_2, "track_edit?uuid=" + (first as TrackEntity).uuid)
        }
        return Unit
    }
}
