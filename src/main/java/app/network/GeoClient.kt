package app.network

import okhttp3.ResponseBody
import okio.BufferedSource

/**
 * The reverse-geocoding web service's client as the flow mappers call it: [fetch] GETs a query URL
 * through [GeocodeService] and reads the whole answer.
 */
object GeoClient {
    fun fetch(url: String): Reply = GeocodeService.fetch(url).use { Reply(it.isSuccessful, it.body?.let(::Body)) }

    /** An answer: [g] (isSuccessful) and its body [g]. */
    class Reply(private val successful: Boolean, @JvmField val g: Body?) {
        fun g(): Boolean = successful
    }

    /** An answer's body, read whole: [v0] its source. */
    class Body(body: ResponseBody) {
        private val bytes = body.bytes()
        fun v0(): BufferedSource = okio.Buffer().write(bytes)
    }
}
