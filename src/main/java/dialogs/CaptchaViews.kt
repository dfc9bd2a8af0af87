package dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog.CaptchaState
import app.dialog.PictureSlider
import app.dialog.SliderState
import java.nio.ByteBuffer
import stubs.bind.Cmp

/** The bottom sheets' and dialogs' state: DialogStateHolder (dismiss() closes it, then its onDismissRequest runs). */
typealias DialogState = app.dialog.DialogStateHolder

/** The slide captcha as TrailComposables' captcha card draws it: the picture with its gap over the slider (PictureSlider). */
object CaptchaViews {
    /**
     * [picture] and [piece] as the server sent them, [state] where the check stands; letting the slider go hands the
     * slid fraction to [onSlide]. [onDragStarted] (null: nothing) runs when a drag starts.
     */
    @JvmStatic
    fun sliderCaptcha(
        modifier: Any?, picture: ByteBuffer, piece: ByteBuffer, state: Any?, onDragStarted: Function0<*>?,
        onSlide: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = Cmp.run(composer, changed) {
        PictureSlider(
            h0.p_2.un(modifier) ?: Modifier, picture, piece,
            when (state as CaptchaState) {
                CaptchaState.WAITING -> SliderState.Idle
                CaptchaState.VERIFYING -> SliderState.Loading
                CaptchaState.SUCCESS -> SliderState.Success
                CaptchaState.FAILED -> SliderState.Failure
            },
            { onDragStarted?.invoke() },
        ) { onSlide(it) }
    }
}

/** The captcha card's composable constants. */
object CaptchaSingletons {
    /** The label of the card's button, which closes it. */
    @JvmField
    val confirmButton: @Composable RowScope.() -> Unit = { Text("\u53d6\u6d88") }
}
