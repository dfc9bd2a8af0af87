/*
 * Five numeric fields read from JSON, each defaulting to zero when its key is absent.
 */
package com.iq.sports.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MotionStatisticsBean(
    val count: Int = 0,
    val distance: Double = 0.0,
    val duration: Int = 0,
    val sequence: Int = 0,
    val type: Int = 0
) {
}
