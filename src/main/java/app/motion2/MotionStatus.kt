package app.motion2

/**
 * The recording's moving state: started and a fix kept since the start or the last resume (the
 * location listener moves RUNNING to it, and back to RUNNING when it pauses by itself). The time
 * goes on only in it; the recording screen shows the pause button for it.
 */
object MotionStatus : UiState

/** The run state as the recording screen reads it (idle, RUNNING, MotionStatus, PAUSED, STOPPED). */
typealias TransitMode = UiState

/** The state the recording screen shows the pause button for. */
typealias TransitModeAction = MotionStatus

/** The paused state, for which the recording screen shows continue and the long-press end. */
typealias OverlayHolder = PausedState

/** The recording's view model as the cover and camera jobs name it. */
typealias MapViewModel = MotionViewModel

/** The finished route's cover (the map around it, cut square): RecordIntent. */
typealias CollectAction = RecordIntent
