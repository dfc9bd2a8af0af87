package app.state

import com.mapbox.maps.extension.style.StyleExtensionImpl

/** The lit-city map's style being built: its URI, then its sources and layers (the style DSL's builder). */
class TextValue(style: String) : StyleExtensionImpl.Builder(style)

/** The lit-city map's style as built from a [TextValue] (a style extension the map loads). */
class TextValueHolder(builder: TextValue) : StyleExtensionImpl(builder)
