/*
 * Runs one show or hide pass of the dialog's dim layer, then calls the dismiss callback if the
 * dialog ends hidden after a dismiss request. With a positive dimAmount it animates to the dim
 * color or to transparent over animationDurationMillis; otherwise it only waits that long.
 */
package app.dialog

import animation.AnimatedValue
import animation.AnimationSpecs
import coroutines.delay
import graphics.ColorsLight

internal suspend fun animateDialog(
    properties: FullDialogProperties,
    animatable: AnimatedValue,
    state: DialogStateHolder
) {
    val animationMs = properties.animationDurationMillis
    val dimTargetAlpha = properties.dimAmount
    if (dimTargetAlpha > 0.0f) {
        val color = if (state.isVisible()) {
            ColorsLight.withAlpha(ColorsLight.primary, dimTargetAlpha)
        } else {
            ColorsLight.transparent
        }
        val target = ColorsLight(color)
        val spec = AnimationSpecs.tweenSpec(animationMs)
        animatable.animateTo(target, spec)
    } else {
        delay(animationMs.toLong())
    }

    // Visibility is read again after the suspension, so a change made during the animation decides
    // whether dismissal fires.
    val isDismissAnimation = !state.isVisible()
    if (isDismissAnimation && state.dismissRequested.value as Boolean) {
        state.onDismissRequest.invoke()
    }
}
