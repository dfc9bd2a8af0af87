package uilocals

/** Binding: androidx.compose.ui.platform.LocalInspectionMode under a made-up name. */
object LocalBoolean {
    @JvmField val local = androidx.compose.ui.platform.LocalInspectionMode
}
