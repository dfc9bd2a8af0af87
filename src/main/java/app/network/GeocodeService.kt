package app.network

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.TimeUnit

/** The map service's web queries over HTTP (reverse geocoding, route searches: the URL comes signed). */
object GeocodeService {
    private val client = OkHttpClient.Builder()
        .connectTimeout(12_000L, TimeUnit.MILLISECONDS)
        .readTimeout(12_000L, TimeUnit.MILLISECONDS)
        .build()

    /** GETs the URL; the caller reads and closes the response. */
    fun fetch(url: String): Response = client.newCall(Request.Builder().url(url).build()).execute()

    /** The same GET, under the name the route planner calls (a route search's signed URL). */
    fun execute(url: String): Response = fetch(url)
}
