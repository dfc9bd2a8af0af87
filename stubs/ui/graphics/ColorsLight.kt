package ui.graphics

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Binding: material3's light colour tokens (ColorLightTokens) and Color.copy(alpha) under a made-up name, as
 * track3/ModalContent reads them: surface = the light scheme's surface (ColorLightTokens.Surface);
 * withAlpha = Color.copy(alpha = alpha) of a packed colour.
 */
object ColorsLight {
    /** ColorLightTokens.Surface (lightColorScheme().surface) */
    @JvmField val surface: Long = lightColorScheme().surface.value.toLong()

    /** Color.copy(alpha = alpha) */
    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
