package app.map.camera

/** A map camera: rotation, target, overlook, zoom and the target's screen point (the Baidu map's status). */
typealias CameraPosition = com.baidu.mapapi.map.MapStatus
