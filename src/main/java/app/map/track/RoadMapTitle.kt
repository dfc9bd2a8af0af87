package app.map.track

import app.theme.Themes

/** The route map page's title ("路线图"), the top bar's title content. */
object RoadMapTitle : eb.d_2 {
    override fun i(composer: Any?, changed: Any?): Any? {
        val c = composer as V.o_2
        if (((changed as Number).toInt() and 3) == 2 && c.B()) c.R() else Themes.Title("路线图", c, 0)
        return Pa.p_2.a
    }
}
