package androidx.compose.ui

import androidx.compose.runtime.Composer

/**
 * Binding: ComposedModifierKt.materializeModifier(composer, modifier), which Kotlin source can no longer name
 * (hidden): the modifier's composed parts made for this composition, as Composer.materialize makes them.
 */
fun Composer.materializeModifier(modifier: Modifier): Modifier = materialize(modifier)
