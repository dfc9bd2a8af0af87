package app.footprint

import app.area.MapViewModel
import app.device.AppHelper
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.snapshotFlow

// The footprint map's parts that read its view model (AppHelper.drawFootprintScreen, drawMapScreen, drawStatsCard,
// drawSettingsSection): its effects, actions and restart lambdas.

/** The China/World switch (kind 0 China, 1 World): ResetCounterAction's 0 and 1, which set the view model's zoomLevel. */
typealias ModeSelectAction = app.track3.ResetCounterAction

/** The share button of the footprint map: the lit-city share (LightShareAction), behind the login gate. */
typealias ShareClickAction = app.track3.LightShareAction

/** The effect of a configuration change on the footprint map: its night mode (NightModeJob). */
typealias ConfigurationEffect = app.track3.NightModeJob

/** The map loaded into a map holder of drawSettingsSection, once it is there. */
internal suspend fun loadedMap(mapHolder: V.X_2): com.mapbox.maps.v_2 =
    snapshotFlow { mapHolder.value as com.mapbox.maps.v_2? }.filterNotNull().first()

/** Moves the loaded map's camera to the view model's camera ([cameraTarget], its CameraOptions) whenever it changes. */
class CameraTargetEffect(
    private val mapHolder: V.X_2, private val viewModel: MapViewModel, private val cameraTarget: V.X_2, completion: Any?,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val map = loadedMap(mapHolder)
        val target = cameraTarget.value as CameraOptions? ?: return
        map.r.setCamera(target)
    }
}

/**
 * The map mode's camera, whenever the China/World switch changes ([mode]: 0 China, whose middle shows at zoom 2.2
 * as the view model's first camera; 1 the whole world).
 */
class MapModeEffect(private val mapHolder: V.X_2, private val mode: V.U0_2, completion: Any?) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope) {
        val map = loadedMap(mapHolder)
        val china = (mode.value as Number).toInt() == 0
        map.r.setCamera(
            if (china) CameraOptions(Point.fromLngLat(104.0, 35.0), null, null, 2.2, null, null, null)
            else CameraOptions(Point.fromLngLat(0.0, 20.0), null, null, 0.0, null, null, null)
        )
    }
}

/** drawStatsCard's restart. */
class StatsCardRestart(private val viewModel: MapViewModel, private val height: Float, private val changed: Int) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        AppHelper.drawStatsCard(viewModel, height, p1 as V.o_2, V.b_2.D(changed or 1))
        return Pa.p_2.a
    }
}
