/*
 * A style-builder callback that adds a GeoJSON city source, an empty per-index flag source, a
 * point layer and a label layer to a StyleBuilder. closedHand chooses between two variants. Zero
 * gives the source an initial data id and uses NavigationActions(22) and LabelStyle(1, …). Any
 * other value leaves the data id null and uses NavigationActions(21) and LabelStyle(0, …). Sources
 * are added before the layers that reference them by id.
 */
package app.area

import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.LayerPosition
import app.track2.TrackBase
import app.map.ui.NavigationActions
import kotlinx.coroutines.flow.StateFlow

class CityLightStyle(
    val index: Int,
    val city: StateFlow<FeatureCollection>,
    val labelsVisible: Boolean,
    val closedHand: Int
) : (StyleBuilder) -> Unit {
    override fun invoke(builder: StyleBuilder) {
        val style = builder
        val sourceId = "light_up_cities"
        // The flag source id includes index, so instances with different indexes use separate ids;
        // for example, index 3 gives "flag_3".
        val sourceFlagId = "flag_$index"
        val pointsLayerId = "light_up_cities_points"
        val labelsLayerId = "light_up_cities_labels"

        if (closedHand == 0) {
            // 1. 数据源
            style.addSource(SourceBuilder(sourceId).apply {
                // The StateFlow is read once when the style is built, so later emissions are not
                // pushed into the source by this code.
                data = city.value
                // Resolves to "light_up_cities_init".
                dataId = "${sourceId}_init"
            }.build())

            // 2. 数据源：Flag
            style.addSource(SourceBuilder(sourceFlagId).build())

            // 3. 图层：点
            style.addLayer(
                TrackBase.buildSourceLayer(
                    pointsLayerId, sourceId,
                    NavigationActions(22)
                )
            )
            // The position is built but not handed to the layer
            LayerPosition("admin-0-boundary", "country-label", 0)

            // 4. 图层：Label
            style.addLayer(
                buildLabelLayer(
                    labelsLayerId,
                    sourceId,
                    LabelStyle(1, labelsVisible)
                )
            )
            LayerPosition("light_up_cities_points", "country-label", 0)

        } else {
            // 1. 数据源
            style.addSource(SourceBuilder(sourceId).apply {
                data = city.value
                // This variant sets no data id.
                dataId = null
            }.build())

            // 2. 数据源：Flag
            style.addSource(SourceBuilder(sourceFlagId).build())

            // 3. 图层：点
            style.addLayer(
                TrackBase.buildSourceLayer(
                    pointsLayerId, sourceId,
                    NavigationActions(21)
                )
            )
            // The position is built but not handed to the layer
            LayerPosition("tdt-boundaries-2", "label-1", 0)

            // 4. 图层：Label
            style.addLayer(
                buildLabelLayer(
                    labelsLayerId,
                    sourceId,
                    LabelStyle(0, labelsVisible)
                )
            )
            LayerPosition("light_up_cities_points", null, 0)
        }
    }
}
