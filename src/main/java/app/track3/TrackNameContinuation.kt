package app.track3

/** The continuation of a track point's naming (updateTrackName) while it waits for the reverse geocode. */
typealias UpdateTrackNameCoroutine = kotlin.coroutines.Continuation<Any?>
