package sb

/** Binding: kotlinx.coroutines.flow.MutableStateFlow under the shrunk package with its real name (files mended half-way): see Y_2 and r0_2. */
interface MutableStateFlow : Y_2
