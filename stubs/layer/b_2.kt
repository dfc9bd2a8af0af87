// Binding: shrunk CircleLayerDsl, the receiver of a circle layer's block (com.mapbox.maps.extension.style.layers.generated);
// the stand-in's block receiver is the layer itself.
package layer

typealias b_2 = com.mapbox.maps.extension.style.layers.generated.CircleLayer
