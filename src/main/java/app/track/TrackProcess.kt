package app.track

/** Progress of the processing of a finished recording's points. */
class TrackProcess
