package geocode

/** Binding: the Baidu SDK's ReverseGeoCodeOption (stand-in) under a made-up name. */
typealias ReverseGeoCodeRequest = com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
