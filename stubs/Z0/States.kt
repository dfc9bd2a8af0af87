@file:JvmName("States")

package Z0

/** Binding: shrunk Compose text's ImmutableBool(value), a state that never changes. */
fun k(value: Boolean): V.U0_2 = object : V.U0_2 {
    override fun getValue(): Any = value
}
