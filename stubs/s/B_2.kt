package s

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import stubs.bind.Sc
import stubs.bind.Wrap

/**
 * Binding: androidx.compose.animation.EnterExitTransitionKt, members in R8's alphabetical order of the real names:
 * c fadeIn, d fadeOut, e scaleIn, f scaleOut(targetScale), i slideInHorizontally, j slideInVertically,
 * k slideOutHorizontally, l slideOutVertically (j, l: animation spec dropped, default). Masks as in the real
 * `$default` functions; results as s.G_2 / s.H_2.
 */
object B_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> spec(s: Any?): FiniteAnimationSpec<T>? = Wrap.un(s) as FiniteAnimationSpec<T>?
    private fun offset(f: Any?): (Int) -> Int {
        val g = Sc.f1<(Any?) -> Any?>(f)
        return { (g(it) as Number).toInt() }
    }

    /** fadeIn$default(animationSpec, initialAlpha (dropped: 0), mask) */
    @JvmStatic fun c(animationSpec: Any?, mask: Int): G_2 =
        G_2.wrap(if (mask and 1 != 0) fadeIn() else fadeIn(spec<Float>(animationSpec)!!))

    /** fadeOut$default(animationSpec, targetAlpha (dropped: 0), mask) */
    @JvmStatic fun d(animationSpec: Any?, mask: Int): H_2 =
        H_2.wrap(if (mask and 1 != 0) fadeOut() else fadeOut(spec<Float>(animationSpec)!!))

    /** scaleIn$default(animationSpec, initialScale, transformOrigin (default), mask) */
    @JvmStatic fun e(animationSpec: Any?, initialScale: Float, mask: Int): G_2 {
        val scale = if (mask and 2 != 0) 0f else initialScale
        return G_2.wrap(if (mask and 1 != 0) scaleIn(initialScale = scale) else scaleIn(spec<Float>(animationSpec)!!, scale))
    }

    /** scaleOut(targetScale) with the default spec and origin */
    @JvmStatic fun f(targetScale: Float): H_2 = H_2.wrap(scaleOut(targetScale = targetScale))

    /** slideInHorizontally$default(initialOffsetX, mask): animationSpec default when mask bit 0 */
    @JvmStatic fun i(initialOffsetX: Any?, mask: Int): G_2 = G_2.wrap(slideInHorizontally(initialOffsetX = offset(initialOffsetX)))

    /** slideInVertically(initialOffsetY) with the default spec */
    @JvmStatic fun j(initialOffsetY: Any?): G_2 = G_2.wrap(slideInVertically(initialOffsetY = offset(initialOffsetY)))

    /** slideOutHorizontally$default(targetOffsetX, mask) */
    @JvmStatic fun k(targetOffsetX: Any?, mask: Int): H_2 = H_2.wrap(slideOutHorizontally(targetOffsetX = offset(targetOffsetX)))

    /** slideOutVertically(targetOffsetY) with the default spec */
    @JvmStatic fun l(targetOffsetY: Any?): H_2 = H_2.wrap(slideOutVertically(targetOffsetY = offset(targetOffsetY)))
}
