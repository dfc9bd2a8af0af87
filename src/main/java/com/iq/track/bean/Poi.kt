/*
 * JSON model with four strings and a Point; absent fields default to empty strings and Point(0.0,
 * 0.0).
 */
package com.iq.track.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Poi(
    val name: String = "",
    val uid: String = "",
    val addr: String = "",
    val tag: String = "",
    val point: Point = Point(0.0, 0.0)
)
