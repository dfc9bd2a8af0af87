package tabs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.track3.PaletteTokens
import stubs.bind.Cmp

/** The day pager's parts (ComposeLambda 2), drawn with the caller's composer. */
object DrawerComposables {
    /**
     * A page's label, [width] dp wide: the one shown bold in the accent colour (as the pager's day label), the
     * others faint; a tap runs [onClick].
     */
    @JvmStatic
    fun TabLabel(title: String, width: Float, selected: Boolean, onClick: Function0<Unit>, composer: V.o_2, changed: Int) {
        Cmp.run(composer, changed) {
            Text(
                title,
                Modifier.width(width.dp).clickable { onClick() },
                color = if (selected) Color(PaletteTokens.accentColor.toULong()) else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.W700 else FontWeight.W600,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
