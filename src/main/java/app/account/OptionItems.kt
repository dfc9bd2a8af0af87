/*
 * Draws each option of a flow row as a rounded chip holding its text; the flow row wraps the chips
 * onto new lines.
 */
package app.account

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The options of a flow row (ScreenContentLambda 9), one chip each with its text. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.OptionItems(options: List<*>) {
    // Each option's toString() is its label, so a null option shows as "null" and an empty list
    // draws no chip.
    for (option in options) {
        Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
            // The padding is inside the surface, so it widens the chip's coloured area around the
            // text.
            Text(option.toString(), Modifier.padding(horizontal = 12.dp, vertical = 6.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
