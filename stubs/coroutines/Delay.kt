package coroutines

/** Binding: kotlinx.coroutines.delay under a made-up package. */
suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
