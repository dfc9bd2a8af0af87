package lifecyclelocals

/** Binding: androidx.lifecycle.compose.LocalLifecycleOwner under a made-up name. */
object LifecycleLocals {
    @JvmField val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner
}
