package com.iq.track.bean

import com.squareup.moshi.Json

/** A reverse geocoding answer (Baidu's v3 layout): status 0 and the address of the position. */
data class ReverseGeocodeBean(
    val status: Int = 0,
    val result: Result? = null,
) {
    data class Result(
        @Json(name = "formatted_address") val formattedAddress: String = "",
        @Json(name = "addressComponent") val address: Address? = null,
    )
}
