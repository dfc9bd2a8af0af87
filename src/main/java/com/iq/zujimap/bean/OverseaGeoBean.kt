/*
 * Holds a place's name, full address and coordinates, each defaulting when absent.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverseaGeoBean(
    val name: String = "",
    @Json(name = "full_address")
    val address: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)
