package runtime

/** Binding: Composer.Empty (the marker rememberedValue() gives for an empty slot) under a made-up name. */
object RememberMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
