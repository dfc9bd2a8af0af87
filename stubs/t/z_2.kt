package t

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** Binding: androidx.compose.animation.core.EasingKt's easings by R8's alphabetical order; c = LinearEasing. */
object z_2 {
    @JvmField val c: Easing = LinearEasing
}
