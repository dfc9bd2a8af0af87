package t

/** Binding: androidx.compose.animation.core.SeekableTransitionState (navigation-compose's predictive back) under its shrunk name. */
typealias d0_2 = androidx.compose.animation.core.SeekableTransitionState<Any?>
