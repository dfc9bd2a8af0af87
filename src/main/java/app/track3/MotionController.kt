package app.track3

/** The location client under the name the location flow's close (DispatchedAction 2) gives it. */
typealias MotionController = com.baidu.location.LocationClient
