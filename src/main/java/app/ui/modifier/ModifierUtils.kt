package app.ui.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Modifier helpers the unlock card calls: withFraction, [modifier] then the width's [fraction] (fillMaxWidth). */
object ModifierUtils {
    @JvmStatic
    fun withFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
