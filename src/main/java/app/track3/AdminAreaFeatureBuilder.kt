package app.track3

import com.google.gson.JsonObject
import com.iq.zujimap.bean.AdminAreaBean
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import kotlin.coroutines.Continuation

class AdminAreaFeatureBuilder() : suspend (Any?, Any?) -> Any? {
    /** The lit-city map's features as a transform of its flows (arity and completion of the suspend lambda, and its kind). */
    constructor(arity: Int, completion: Continuation<*>?, kind: Int) : this()

    /** The features of [areas] for the map's mode [zoom] (0 China, 1 World). */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(zoom: Any?, areas: Any?): Any? = buildFeatures((zoom as Number).toInt(), areas as List<AdminAreaBean>)

    fun levelPair(level: Int, list: List<AdminAreaBean>): Pair<Int, List<AdminAreaBean>> {
        return level to list
    }

    fun buildFeatures(mode: Int, list: Iterable<AdminAreaBean>): FeatureCollection {
        val features = list.mapNotNull { item ->
            // 只在必要级别上展示标签
            val shouldAdd = mode == 1 || item.level == 7
            if (!shouldAdd) null
            else {
                val lat = item.lat
                val lng = item.lng
                // Items with a missing or zero latitude or longitude are dropped.
                if (lat == null || lng == null || lat == 0.0 || lng == 0.0) null
                else {
                    val props = JsonObject().apply {
                        addProperty("name", item.name)
                        addProperty("id", item.id)
                    }
                    Feature.fromGeometry(
                        Point.fromLngLat(lng, lat),
                        props
                    )
                }
            }
        }

        return FeatureCollection.fromFeatures(features)
    }
}
