package app.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import animation.AnimatedValue
import app.motion2.startBody
import kotlinx.coroutines.CoroutineScope

/*
 * The dialog host (TrackPageContent's else kind) names the dialog's classes by these names.
 */

/** The dialog's state: b() whether it shows, dismiss(). */
typealias E_2 = DialogStateHolder

/** The dialog's properties: a dismissed by back, b by a tap outside, c its position, d its width its own, g its padding. */
typealias K_2 = FullDialogProperties

/** Where the dialog sits. */
typealias G_2 = DialogPosition

/** The scrim's animation each time the dialog shows or hides (animateDialog), over the host's colour animatable ([scrim]). */
class H_2(private val properties: FullDialogProperties, private val scrim: t.c_2, private val state: DialogStateHolder, unused: Any?) : eb.d_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) {
        animateDialog(properties, AnimatedValue(scrim.r as Animatable<Color, AnimationVector4D>), state)
    }
}

/** The handler that keeps taps on the dialog's content from reaching the scrim: EmptyPointerHandler. */
object I_2 {
    @JvmField
    val a = EmptyPointerHandler.INSTANCE
}
