package app.backup

import app.area.MapViewModel
import app.device.AppHelper

/**
 * The restarts of AppHelper's screens that take two arguments; [kind] picks the screen: 4 the photos of a city
 * (drawSectionList), 8 the footprint map (drawMapScreen). Each recomposes it with the same arguments.
 */
class RestartGroup(val changed: Int, val kind: Int, val first: Any?, val second: Any?) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        val composer = p1 as V.o_2
        if (kind == 4) {
            AppHelper.drawSectionList(first as String?, second as List<*>?, composer, V.b_2.D(changed or 1))
        } else {
            AppHelper.drawMapScreen(first as MapViewModel, second as h0.p_2?, composer, V.b_2.D(changed or 1))
        }
        return Pa.p_2.a
    }
}
