package font

/** Binding: androidx.compose.ui.text.font.FontWeight.Companion under a made-up name: Strong = Bold. */
object FontWeight {
    @JvmField val Strong = androidx.compose.ui.text.font.FontWeight.Bold
}
