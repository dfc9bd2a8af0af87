/*
 * Two-coordinate value whose x and y default to 0.0 when absent.
 */
package com.iq.track.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Point(
    val x: Double = 0.0,
    val y: Double = 0.0
)
