package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

/** Binding: androidx.compose.animation.core's tween under a made-up name: tweenSpec(ms) = tween(durationMillis = ms), for a colour. */
object AnimationSpecs {
    @JvmStatic fun tweenSpec(durationMillis: Int): AnimationSpec<Color> = tween(durationMillis)
}
