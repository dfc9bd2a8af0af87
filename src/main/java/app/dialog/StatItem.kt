/*
 * Draws one statistic as a column, with the value in bold 18sp above its 10sp label.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** One figure of a share card: the value over its label, aligned to [alignment]. */
@Composable
fun StatItem(modifier: Modifier, label: String, value: String, alignment: Alignment.Horizontal) {
    // Arrangement.Center centres both texts vertically within the height that modifier gives, and
    // alignment places them horizontally.
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = alignment) {
        // maxLines = 1 stops a long value from wrapping onto a second line.
        Text(value, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        Text(label, fontSize = 10.sp, maxLines = 1)
    }
}
