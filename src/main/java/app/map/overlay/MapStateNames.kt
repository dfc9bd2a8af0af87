package app.map.overlay

/*
 * The map node's parts as its updaters (MapStateUpdater) name them: the camera (CollectAction, bound to a
 * map by bindTo), the callbacks (BikeMode, the node's mode), and a line node's line (mapViewActor).
 */

/** The camera of a map node: the map screens' [MapController2]. */
typealias CollectAction = MapController2

/** The callbacks of a map node: its [MapUiState]. */
typealias BikeMode = MapUiState

/** The node's camera ([MapStateBinder.cameraPositionState]). */
var MapStateBinder.collectAction: CollectAction
    get() = cameraPositionState
    set(value) {
        cameraPositionState = value
    }

/** The node's callbacks ([MapStateBinder.mapUiState]). */
var MapStateBinder.mode: BikeMode
    get() = mapUiState
    set(value) {
        mapUiState = value
    }

/** The line of a line node. */
val OverlayClickHolder.mapViewActor: G5.y_2
    get() = overlay
