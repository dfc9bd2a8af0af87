package app.flow

/**
 * Binding: kotlinx.coroutines' MutableStateFlow under a made-up name (the footprint map's counters as
 * ResetCounterAction sets them); emit(expected, value) = the state's updateState (a null expected value sets it).
 */
interface Flow2 {
    fun emit(expected: Any?, value: Any?): Boolean
}
