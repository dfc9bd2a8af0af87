/*
 * Holds a province's code, name and IdName list, read from the provinceId, provinceName and
 * scenicSpotList keys.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SceneMarkBean(
    @Json(name = "provinceId")
    val code: Int = 0,

    @Json(name = "provinceName")
    val name: String = "",

    @Json(name = "scenicSpotList")
    val list: List<IdName> = listOf()
)
