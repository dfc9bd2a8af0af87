package app.footprint

import app.device.AppHelper

/** The restart of AppHelper.drawFootprintScreen (kind 0): recomposes the footprint screen. */
class FootprintRestart(val modifier: h0.p_2?, val changed: Int, val kind: Int) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        AppHelper.drawFootprintScreen(modifier, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}
