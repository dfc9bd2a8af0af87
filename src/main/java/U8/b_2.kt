/*
 * Draws a tab row's secondary indicator under the selected tab, taking the positions list from the
 * first argument and the selected index from the integer that tab holds.
 */
package U8

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.ui.Modifier

/** The place search's tab indicator (TrackPageContent 2): under the tab [tab] holds. */
class b_2(private val kind: Int, private val tab: V.U0_2) : eb.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val positions = stubs.bind.Wrap.un(p1) as List<TabPosition>
        stubs.bind.Cmp.run(p2, (p3 as Number).toInt()) {
            // With tab holding 2, positions[2], the third tab's bounds, gives the indicator its
            // offset and width.
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[(tab.value as Number).toInt()]))
        }
        return Pa.p_2.a
    }
}
