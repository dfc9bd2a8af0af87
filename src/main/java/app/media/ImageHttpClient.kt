package app.media

import okhttp3.OkHttpClient

/** The HTTP client the image loader fetches pictures with, made on first use. */
object ImageHttpClient {
    val instance: OkHttpClient by lazy { OkHttpClient() }
}
