package media.codec

import android.graphics.Color

/** The colour helper of CodecFactory that the track map style calls (the recovered CodecFactory.java is out of the build). */
object CodecFactory {
    /** The fully saturated colour of [hue] (0..360) at half lightness, as ARGB. */
    @JvmStatic
    fun hslToArgb(hue: Float): Int = Color.HSVToColor(floatArrayOf(hue, 1f, 1f))
}
