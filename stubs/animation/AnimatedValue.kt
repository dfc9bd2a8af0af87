package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import graphics.ColorsLight
import stubs.bind.Wrap

/** Binding: a colour's Animatable (Animatable<Color, AnimationVector4D>) under a made-up name; animateTo takes the boxed colour. */
class AnimatedValue(@JvmField val r: Animatable<Color, AnimationVector4D>) : Wrap {
    override fun real(): Any = r

    suspend fun animateTo(target: ColorsLight, spec: AnimationSpec<Color>) {
        r.animateTo(Color(target.content.toULong()), spec)
    }
}
