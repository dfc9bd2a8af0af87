package properties

/** Binding: Mapbox Maps' PropertyValue (a style property's name and value) under a made-up name. */
class PaintProperty(@JvmField val target: targets.Target, @JvmField val propertyName: String)
