package app.camera

/** The camera the footprint map is asked to show (app.area.MapViewModel's cameraPosition). */
typealias MapCameraTarget = com.mapbox.maps.CameraOptions
