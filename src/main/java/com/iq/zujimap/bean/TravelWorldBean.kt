/*
 * Moshi-annotated data class holding an Int grade, a Float percent from defeatUserPercent, and
 * Int-keyed Country lists from countryList.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TravelWorldBean(
    val grade: Int = 0,
    @Json(name = "defeatUserPercent")
    val percent: Float = 0F,
    @Json(name = "countryList")
    val map: Map<Int, List<Country>> = emptyMap()
)
