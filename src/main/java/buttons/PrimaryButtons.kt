/*
 * Draws the app's primary button: a rounded, accent-filled, clickable box with centred white 16 sp
 * text. Cmp.run runs the body under the given composer and change mask.
 */
package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import stubs.bind.Cmp
import ui.theme.Palette

/** The app's filled button: [text] in white on its green, rounded, in [modifier]. */
object PrimaryButtons {
    @JvmStatic
    fun primaryButton(modifier: Any?, text: String, onClick: eb.a_2, composer: Composer, changed: Int) = Cmp.run(composer, changed) {
        // clip comes before background and clickable, so the accent fill and the click ripple both
        // keep the 22 dp corners. A modifier that unwraps to null falls back to a plain Modifier.
        Box(
            (h0.p_2.un(modifier) ?: Modifier).clip(RoundedCornerShape(22.dp)).background(Palette.accent).clickable { onClick.invoke() },
            contentAlignment = Alignment.Center,
        ) { Text(text, color = Color.White, fontSize = 16.sp) }
    }
}
