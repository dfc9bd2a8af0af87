package s

import androidx.compose.animation.VectorConverter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * Binding: androidx.compose.animation.ColorVectorConverterKt's Color-to-vector lambda (R8 named its class c_2, e its
 * instance); it does not depend on the colour space: it hands on to the real converter's.
 */
class c_2 private constructor() : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (TO_VECTOR as (Any?) -> Any?).invoke(p1)

    companion object {
        private val TO_VECTOR: Function1<*, *> = Color.VectorConverter(ColorSpaces.Srgb).convertToVector

        @JvmField
        val e = c_2()
    }
}
