package androidx.compose.ui.platform

/**
 * Binding: the file facade AndroidCompositionLocals_androidKt as the recovered Kotlin files read it (Kotlin does not
 * see facade classes): a = LocalConfiguration, b = LocalContext, f = LocalView.
 */
object AndroidCompositionLocals {
    @JvmField val a = LocalConfiguration
    @JvmField val b = LocalContext
    @JvmField val f = LocalView
}
