package app.map.track

import android.graphics.Bitmap
import app.bean.AnimMapPointBean
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap

/*
 * The fly-over video's state and events: MapTrackViewModel.handleAction takes the events (MapState),
 * its uiState holds the settings of the video (Config, called AnimUiState and VideoConfig by its
 * callers), its phase says how far making the video has got.
 */

/** An event of the video screen for MapTrackViewModel.handleAction. */
interface MapState

/** The screen is up: its map, the places of the animation, whether the night style applies, the editor's line type. */
class InitState(val map: MapboxMap, val points: List<AnimMapPointBean>, val nightMode: Boolean, val lineType: Int) : MapState

/** Another map style was chosen. */
class UpdateMapType(val mapType: MapStyleSource) : MapState

/** The 3D model turns through [angles] (a heading, then turns) over a time scaled by [duration]. */
class AnimRotations(val duration: Float, val reverse: Boolean, val angles: FloatArray) : MapState

/** The camera heading the model follows (CameraTrackUpdater): the model's rotation. */
typealias TrackBearingEvent = AnimRotation

/** The turns of a rail vehicle along its route. */
typealias CustomModelEvent = AnimRotations

/** The place the animation has reached: its index (-1 before the first). */
typealias SelectMarker = AnimIndexUpdate
typealias TrackIndexEvent = AnimIndexUpdate

/** The distance travelled so far, in metres (the mileage shown). */
typealias UpdateMileage = CurrentDistance

typealias AnimUiState = Config
typealias VideoConfig = Config

/** The shape of the video: the map area recorded, from the screen's own ratio to taller ones. */
enum class MapRatio {
    Default,
    Medium,
    Large
}

/** The map style of the video. */
enum class MapStyleSource(val styleUri: String) {
    NORMAL("mapbox://styles/mapbox/streets-v12"),
    NIGHT("mapbox://styles/mapbox/dark-v11"),
    SATELLITE("mapbox://styles/mapbox/satellite-streets-v12");

    /** The style's URI, as the video's map-type preview (MapEventHandler 6) reads it. */
    val url: String get() = styleUri
}

/** How far making the video has got: set up, route loaded, shown (preview), recording asked for, recording. */
enum class RecordingPhase {
    Init,
    Load,
    Display,
    Record,
    Recording
}

/** A marker or a label bubble of the video map: its kind, place, picture and draw order. */
class MapFeature {
    var type: Int = 0
    var geometry: Point? = null
    var icon: Bitmap? = null
    var rotation: Double = 0.0
    var offset: List<Double> = emptyList()
    var sortKey: Double = 0.0
}
