package com.iq.zujimap.bean

import com.squareup.moshi.JsonClass

/**
 * The ids of the cities the user lit, sent to map-cover/cover-city.
 */
@JsonClass(generateAdapter = true)
data class CitiesBean(val cityIds: List<Int>)
