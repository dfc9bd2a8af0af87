package callbacks

/** The sport lists' callbacks (kinds 9 to 12: a sport shown, chosen, a statistics tab chosen, is chosen): http2.DispatchTask under this name. */
typealias MotionCallback = http2.DispatchTask
