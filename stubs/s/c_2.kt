package s

import androidx.compose.animation.VectorConverter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * Binding: androidx.compose.animation.ColorVectorConverterKt's converter lambdas; e = the Color-to-vector function
 * (it does not depend on the colour space; taken from the real converter).
 */
object c_2 {
    @JvmField val e: Function1<*, *> = Color.VectorConverter(ColorSpaces.Srgb).convertToVector
}
