package app.backup

import app.device.AppHelper

/** The restart of AppHelper.drawTrackDeleteDialog (kind 1): recomposes the track management screen. */
class TrackScreenRestart(val navController: v3.m_2, val changed: Int, val kind: Int) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        AppHelper.drawTrackDeleteDialog(navController, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}
