/*
 * Collector that, on each emitted selection list, walks every style layer of the given map and
 * updates only the layers with ids tdt-boundaries-1 and tdt-boundaries-2. Behaviour depends only
 * on whether mode is 0 or any other value. A layer with one of those ids but of an unexpected type
 * is logged under "Mbgl-LayerUtils" and left unchanged.
 */
package app.track3

import kotlinx.coroutines.flow.FlowCollector

class BoundaryLayerUpdater(
    val map: com.mapbox.maps.F_2,
    val mode: Int,
    val primaryValue: String,
    val fallbackValue: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a List throws here, before any layer is touched.
        value as List<*>
        map.getStyleLayers().forEach {
            when (it.id) {
                "tdt-boundaries-1" -> {
                    val layerId = it.id
                    val layer = e7.e_2.E(map, layerId)
                    if (layer is v9.c_2) {
                        // In mode 0 this layer's "match" builder is given a value made from "NONE"
                        // where other modes give the emitted list. primaryValue and then
                        // fallbackValue follow in both cases.
                        if (mode == 0) {
                            val e = L.q_2("match")
                            e.d("code")
                            e.h(e7.a_2.G("NONE"))
                            e.g(primaryValue)
                            e.g(fallbackValue)
                            layer.e(e.c())
                        } else {
                            val e = L.q_2("match")
                            e.d("code")
                            e.h(value)
                            e.g(primaryValue)
                            e.g(fallbackValue)
                            layer.e(e.c())
                        }
                    } else {
                        b6.a_2.x("Mbgl-LayerUtils", "Given layerId = $layerId is not requested type in Layer")
                    }
                }
                "tdt-boundaries-2" -> {
                    val layerId2 = it.id
                    val layer2 = e7.e_2.E(map, layerId2)
                    if (layer2 is v9.c_2) {
                        if (mode == 0) {
                            // Mode 0 sets this layer to VISIBLE and builds its "filter" from the
                            // emitted list. Any other mode sets it to NONE and leaves its filter
                            // as it was.
                            layer2.d(w9.a_2(x9.c_2.VISIBLE, "visibility"))
                            val e = L.q_2("match")
                            val args = e.b as ArrayList<s9.b_2>
                            e.d("code")
                            e.h(value)
                            // true and then false are appended straight into the builder's
                            // argument list held in e.b, after the emitted list.
                            args.add(s9.b_2(true))
                            args.add(s9.b_2(false))
                            layer2.d(w9.a_2(e.c(), "filter"))
                        } else
                            layer2.d(w9.a_2(x9.c_2.NONE, "visibility"))
                    } else {
                        b6.a_2.x("Mbgl-LayerUtils", "Given layerId = $layerId2 is not requested type in Layer")
                    }
                }
            }
        }
    }
}
