package k1

/** Binding: androidx.constraintlayout.compose.CompositionSource (Unknown, Content), as it is. */
typealias a_2 = androidx.constraintlayout.compose.CompositionSource
