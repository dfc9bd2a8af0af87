package app.backup

import android.graphics.Color

/**
 * The colour of a hue in the track map style, the conversion that MapConfig calls on CodecFactory
 * (the recovered CodecFactory.java, a holder of unrelated helpers, is out of the build).
 */
object HueColors {
    /** The fully saturated colour of [hue] (0..360) at half lightness, as ARGB. */
    @JvmStatic
    fun hslToArgb(hue: Float): Int = Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
}
