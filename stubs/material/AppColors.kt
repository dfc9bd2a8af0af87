@file:Suppress("UNCHECKED_CAST")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * Binding: material3's ColorScheme under a made-up name, its colours as raw longs: primary, onSurface, and the
 * backgrounds of cards and of settings rows, both surfaceContainerLowest (white on the light scheme's tinted
 * background; guess from the uses).
 */
class AppColors(@JvmField val scheme: ColorScheme) {
    val primary: Long get() = scheme.primary.value.toLong()
    val onSurface: Long get() = scheme.onSurface.value.toLong()
    val cardBackground: Long get() = scheme.surfaceContainerLowest.value.toLong()
    val itemBackground: Long get() = scheme.surfaceContainerLowest.value.toLong()
}

/** Binding: material3's LocalColorScheme under a made-up name: the theme's colour scheme as [AppColors]. */
object ColorLocals {
    @JvmField
    val colors: CompositionLocal<AppColors> = compositionLocalWithComputedDefaultOf {
        AppColors((S.V_2.a.r as CompositionLocal<ColorScheme>).currentValue)
    }
}

/** Binding: WorkInfo.State's `when` ordinal map under a made-up name: the ordinal itself (the callers pass it). */
object StateOrdinals {
    @JvmStatic fun ordinal(state: Int): Int = state
}
