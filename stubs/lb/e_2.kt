package lb

/**
 * Binding: shrunk kotlin.reflect.KFunction. A type alias: the files only cast remembered function
 * references to it (Kotlin files only).
 */
typealias e_2 = kotlin.reflect.KFunction<*>
