// Binding: shrunk SymbolLayerDsl, the receiver of a symbol layer's block (com.mapbox.maps.extension.style.layers.generated);
// the stand-in's block receiver is the layer itself.
package layer

typealias e_2 = com.mapbox.maps.extension.style.layers.generated.SymbolLayer
