package app.io

import java.io.Closeable

/** Closes, ignoring a failure to close. */
fun Closeable.closeSilently() {
    try {
        close()
    } catch (_: Exception) {
    }
}
