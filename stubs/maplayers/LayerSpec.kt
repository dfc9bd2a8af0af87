package maplayers

/** Binding: Mapbox's LineLayer (stand-in) under a made-up name: a style layer of a source, configured in place. */
typealias LayerSpec = com.mapbox.maps.extension.style.layers.generated.LineLayer
