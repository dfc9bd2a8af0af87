package app.dialog

import androidx.compose.runtime.Composer
import app.ui.Modifier2
import java.nio.ByteBuffer
import stubs.bind.Cmp

/** The captcha slider's state under the name AnimationStateHandler (PictureSlider's restart lambda) gives it. */
typealias PictureOptions = SliderState

/**
 * The slide captcha of SliderUi.kt under the names its restart lambdas and handlers call: render = PictureSlider,
 * the picture's and the piece's sizes, code = defaultFlags.
 */
object SliderUi {
    @JvmField val code: Int = defaultFlags

    /** The picture's size (a DpSize, raw) */
    @JvmField val pictureSize: Long = stubs.bind.Sc.raw(app.dialog.pictureSize) as Long

    /** The piece's size (a DpSize, raw) */
    @JvmField val sliderSize: Long = stubs.bind.Sc.raw(app.dialog.sliderSize) as Long

    @JvmStatic
    fun render(
        modifier: Modifier2, picture: ByteBuffer, slider: ByteBuffer, state: PictureOptions, onDragStarted: () -> Any?,
        onValueChangeFinished: Function1<Any?, Any?>, composer: Composer, changed: Int,
    ) = Cmp.run(composer, changed) {
        PictureSlider(modifier, picture, slider, state, { onDragStarted() }) { onValueChangeFinished(it) }
    }
}
