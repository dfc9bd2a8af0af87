package sb

import kotlinx.coroutines.flow.StateFlow

/** Binding: shrunk kotlinx.coroutines.flow.StateFlow. */
interface p0_2 : b0_2, StateFlow<Any?>
