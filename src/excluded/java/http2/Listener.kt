/*
 * Callback base for HTTP/2 connections: new streams must be handled, settings are ignored by
 * default, and DEFAULT closes every stream.
 */
package http2

abstract class Listener {

    companion object {
        @JvmField
        val DEFAULT: Listener = object : Listener() {
            override fun onStream(stream: Http2Stream) {
                stream.close(8, null)
            }
        }
    }

    open fun onSettings(connection: Http2Connection, settings: Settings2) {}

    abstract fun onStream(stream: Http2Stream)
}
