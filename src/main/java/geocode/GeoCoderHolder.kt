package geocode

import geosearch.GeoSearch

/** The geocoder a reverse geocode runs on, shared by its result listener and its cancel handler. */
class GeoCoderHolder {
    @JvmField
    var geoCoder: GeoSearch? = null
}
