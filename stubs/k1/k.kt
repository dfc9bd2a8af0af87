package k1

/** Binding: androidx.constraintlayout.compose.ConstraintSet, as it is. */
typealias k = androidx.constraintlayout.compose.ConstraintSet
