package targets

/** Binding: the value of a Mapbox style property (an expression or a literal) under a made-up name. */
interface Target {
    val value: Any?
}
