package graphics

import androidx.compose.ui.graphics.Color
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.ui.graphics.Color under a made-up name (a raw long in the files, this class its
 * box, as for an Animatable's target). content = the value; withAlpha = copy(alpha = alpha); primary = Black
 * (guess: the dim of a dialog, its only use), transparent = Transparent.
 */
class ColorsLight(
    /** Color.value */
    @JvmField val content: Long
) : Wrap {
    override fun real(): Any = Color(content.toULong())
    override fun equals(other: Any?): Boolean = other is ColorsLight && other.content == content
    override fun hashCode(): Int = content.hashCode()

    companion object {
        /** Color.Black */
        @JvmField val primary: Long = Color.Black.value.toLong()
        /** Color.Transparent */
        @JvmField val transparent: Long = Color.Transparent.value.toLong()

        /** Color.copy(alpha = alpha) */
        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
