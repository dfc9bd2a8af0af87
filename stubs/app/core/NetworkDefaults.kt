package app.core

import okhttp3.ConnectionPool

/** Binding: the one OkHttp connection pool the app's clients share (ServiceProvider 3), under a made-up name. */
object NetworkDefaults {
    @JvmField val pool = ConnectionPool()
}
