package property

/** Binding: a Mapbox style property's value (an expression or a literal) under a made-up name. */
class PropertyValue(override val value: Any?) : targets.Target
