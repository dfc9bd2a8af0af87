package app.motion2

/** What a sport page shows; ControlState and MotionState are its kinds. */
interface UiState
