package app.backup

import com.iq.track.bean.TrackEntity

/**
 * A track card's clicks in the track list (ItemLambda 0): kind 3 picks the track ([first] the selected-track state,
 * [second] the track), kind 4 opens it in the track editor ([first] the track, [second] the nav controller).
 */
class SwitchLambda(private val kind: Int, private val first: Any?, private val second: Any?) : eb.a_2 {
    override fun invoke(): Any {
        when (kind) {
            3 -> (first as V.X_2).value = second
            else -> v3.m_2.d(second as v3.m_2, "track_edit?uuid=" + (first as TrackEntity).uuid)
        }
        return Unit
    }
}
