// Binding: the API 30 frame-rate call under a made-up name: Surface.setFrameRate(fps, FRAME_RATE_COMPATIBILITY_DEFAULT).
package compat

import android.view.Surface

object BuildVersionHelper {
    @JvmStatic
    fun setPreferredFrameRate(surface: Surface, fps: Float) {
        surface.setFrameRate(fps, Surface.FRAME_RATE_COMPATIBILITY_DEFAULT)
    }
}
