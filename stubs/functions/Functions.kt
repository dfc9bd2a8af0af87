package functions

/** Binding: Kotlin's Function0 under a made-up name: the shrunk eb.a_2 (a click). */
typealias Action = eb.a_2

/** Binding: Kotlin's Function2 under a made-up name (a callback of two values). */
typealias Callback = Function2<Any?, Any?, Unit>
