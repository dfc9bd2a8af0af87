package slider

import app.dialog.SliderUi

/** The slide captcha's sizes as ComposeLambda 3 reads them (DpSizes, raw): the picture and the piece. */
object PictureSliderSize {
    @JvmField val baseSize: Long = SliderUi.pictureSize
    @JvmField val overlaySize: Long = SliderUi.sliderSize
}
