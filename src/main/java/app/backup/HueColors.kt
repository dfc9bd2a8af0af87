package app.backup

import androidx.compose.ui.graphics.Color

/**
 * The colour of a hue in the track map style, the conversion that MapConfig calls on CodecFactory
 * (the recovered CodecFactory.java, a holder of unrelated helpers, is out of the build).
 */
object HueColors {
    /** The fully saturated colour of [hue] (0..360), as a packed Color (the lines take it as the theme's colours). */
    @JvmStatic
    fun hslToArgb(hue: Float): Long = Color.hsv(hue, 1f, 1f).value.toLong()
}
