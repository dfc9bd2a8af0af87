package sb

import kotlinx.coroutines.flow.MutableStateFlow

/** Binding: shrunk kotlinx.coroutines.flow.MutableStateFlow (r0_2 is its implementation). */
interface Y_2 : p0_2, MutableStateFlow<Any?>
