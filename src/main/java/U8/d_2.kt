package U8

import androidx.compose.material3.Text

/** The place search field's hint (TrackPageContent 2), by the tab [tab] holds: 0 in China, 1 abroad. */
class d_2(private val kind: Int, private val tab: V.U0_2) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        stubs.bind.Cmp.run(p1, (p2 as Number).toInt()) {
            Text(if ((tab.value as Number).toInt() == 0) "搜索国内地点" else "搜索海外地点")
        }
        return Pa.p_2.a
    }
}
