package mathutils

/** Binding: androidx.compose.ui.util's lerp(start, stop, fraction) under a made-up name. */
object Fraction {
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
