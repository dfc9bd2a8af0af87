package app.motion2

/** A state of the sport recording (idle, running, paused, stopped ...). */
interface UiState
