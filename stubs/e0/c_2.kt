package e0

/** Binding: androidx.compose.runtime.saveable.SaveableStateHolder under its shrunk name. */
typealias c_2 = androidx.compose.runtime.saveable.SaveableStateHolder
