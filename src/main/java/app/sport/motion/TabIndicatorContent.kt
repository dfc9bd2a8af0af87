/*
 * Draws the selected-tab indicator. `tabIndicatorOffset` moves an outer box to the position and
 * width of `tabPositions[index]`, and inside it sits a 16 by 3 dp bar in `PrimaryColor`, lifted 6
 * dp from the bottom.
 */
package app.sport.motion

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import motion.PrimaryColor

@Composable
fun TabIndicatorContent(index: Int, tabPositions: List<TabPosition>) {
    // `index` must lie within `tabPositions`, or this lookup throws `IndexOutOfBoundsException`.
    val offset = tabPositions[index]
    Box(Modifier.tabIndicatorOffset(offset)) {
        // Short bar at the bottom centre of the selected tab.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 6.dp)
                .size(16.dp, 3.dp)
                .background(PrimaryColor, I.f_2.a)
        )
    }
}
