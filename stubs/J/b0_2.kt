package J

/** Binding: shrunk androidx.compose.foundation.text.KeyboardActionScope. A type alias: only a Kotlin file casts to it. */
typealias b0_2 = androidx.compose.foundation.text.KeyboardActionScope
