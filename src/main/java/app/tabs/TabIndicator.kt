/*
 * Draws the selected-tab indicator of a tab row. b unwraps the tab positions it is handed, reads
 * the selected index from tab's value and runs the indicator composable for that position, passing
 * the composer itself, because b is an ordinary function rather than composable code.
 */
package app.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import stubs.bind.Wrap

/**
 * The indicator of a tab row (kind 2, the statistics card's tabs): a short rounded bar under the tab [tab] selects,
 * in the primary colour.
 */
class TabIndicator(val kind: Int, val tab: V.U0_2) : eb.e_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val positions = (p1 as List<*>).map { Wrap.un(it) as TabPosition }
        // toInt truncates any Number, so 1.0 or 1L both select positions[1].
        val selected = (tab.value as Number).toInt()
        // A @Composable lambda compiles to a function taking a Composer and a changed mask; this
        // cast lets b call it directly, with 0 as the mask.
        @Suppress("UNCHECKED_CAST")
        (indicator(positions[selected]) as (Composer, Int) -> Unit).invoke((p2 as V.o_2).r, 0)
        return Pa.p_2.a
    }

    private fun indicator(position: TabPosition): @Composable () -> Unit = {
        Box(Modifier.tabIndicatorOffset(position).fillMaxWidth().wrapContentSize(Alignment.BottomCenter)) {
            // Inside the full-width, tab-offset box, wrapContentSize(BottomCenter) centres this
            // 16×3dp bar under the tab at its bottom edge.
            Box(Modifier.width(16.dp).height(3.dp).background(MaterialTheme.colorScheme.primary, RoundedCornerShape(2.dp)))
        }
    }
}
