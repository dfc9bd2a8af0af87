package util

import java.io.Closeable
import okhttp3.internal.closeQuietly

/** Binding: okhttp3.internal.Util under a made-up name (its closeQuietly, closing and ignoring any failure). */
object HttpDates {
    @JvmStatic
    fun closeQuietly(closeable: Closeable) = closeable.closeQuietly()
}
