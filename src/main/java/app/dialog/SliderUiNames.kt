package app.dialog

import androidx.compose.runtime.Composer
import app.ui.Modifier2
import java.nio.ByteBuffer
import stubs.bind.Cmp
import androidx.compose.ui.graphics.asImageBitmap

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

    /**
     * One of the captcha's pictures decoded from its bytes (ComposeLambda 3, the picture and the piece):
     * Image(bitmap, contentDescription, modifier, contentScale).
     */
    @JvmStatic
    fun drawSliderRow(picture: ByteBuffer, contentDescription: String?, modifier: Any?, contentScale: Any?, composer: Composer, changed: Int, dflt: Int) =
        Cmp.run(composer, changed) {
            val image = androidx.compose.runtime.remember(picture) {
                android.graphics.ImageDecoder.decodeBitmap(android.graphics.ImageDecoder.createSource(picture)).asImageBitmap()
            }
            androidx.compose.foundation.Image(
                image, contentDescription, h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier,
                contentScale = stubs.bind.Wrap.un(contentScale) as androidx.compose.ui.layout.ContentScale
            )
        }
}
