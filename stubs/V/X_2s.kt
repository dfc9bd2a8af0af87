@file:JvmName("X_2s")

package V

/** Binding: `V.X_2(state)` in Kotlin, the wrapper of a real MutableState as X_2 (X_2 is an interface). */
fun X_2(state: androidx.compose.runtime.MutableState<*>): X_2 = X_2.wrap(state)
