package app.map.layer

/** A label layer, as the lit-city labels' style configures it. */
typealias SymbolLayerScope = com.mapbox.maps.extension.style.layers.generated.SymbolLayer
