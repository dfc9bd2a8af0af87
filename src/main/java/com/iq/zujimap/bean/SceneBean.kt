/*
 * Holds a scene's id, name and city name, with the city read from cityName.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SceneBean(
    val id: Long = 0L,
    val name: String = "",
    @Json(name = "cityName")
    val city: String = ""
)
