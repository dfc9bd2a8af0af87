package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import graphics.ColorsLight

/**
 * Binding: material3's LocalContentColor under a made-up name. LocalColors reads the current content colour in
 * the box the files cast it to (graphics.ColorsLight); it is never provided itself.
 */
object ColorProviders {
    @JvmField
    val LocalColors: CompositionLocal<ColorsLight> =
        compositionLocalWithComputedDefaultOf { ColorsLight(LocalContentColor.currentValue.value.toLong()) }

    /** The current content colour in the box the place page's buttons read it as (graphics.ColorValue). */
    @JvmField
    val localContentColor: CompositionLocal<graphics.ColorValue> =
        compositionLocalWithComputedDefaultOf { graphics.ColorValue(LocalContentColor.currentValue.value.toLong()) }
}
