package overlay

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.dialog.pictureSize
import app.dialog.sliderSize
import kotlin.math.roundToInt

/**
 * The slide captcha piece's offset (ComposeLambda 3, kind 2): along the picture's width less the piece's, both at
 * [scale], by the fraction that [fraction]'s function gives (the slider's value, read at placement).
 */
class OverlayOffset(private val scale: Float, private val fraction: V.X_2, private val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        @Suppress("UNCHECKED_CAST")
        val value = (fraction.value as () -> Float)()
        val travel = with(density) { ((pictureSize.width - sliderSize.width) * scale).toPx() }
        return IntOffset((travel * value).roundToInt(), 0)
    }
}
