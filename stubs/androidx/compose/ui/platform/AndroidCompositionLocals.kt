package androidx.compose.ui.platform

/**
 * Binding: the file facade AndroidCompositionLocals_androidKt as the recovered Kotlin files read it (Kotlin does not
 * see facade classes): b = LocalContext.
 */
object AndroidCompositionLocals {
    @JvmField val b = LocalContext
}
