package pointer

import geocode.GeoCoderHolder

/** What a cancelled search does; kind 5: the reverse geocode's coder is released. */
class CancelHandler(private val kind: Int, private val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            5 -> (target as GeoCoderHolder).geoCoder?.destroy()
        }
    }
}
