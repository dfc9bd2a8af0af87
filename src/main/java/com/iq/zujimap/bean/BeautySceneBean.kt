/*
 * Moshi beans for a scene group with an id, a name and sub-groups. Each sub-group fills list from
 * the JSON key spotDtos, and missing keys take the defaults.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeautySceneBean(
    val id: Int = 0,
    val name: String = "",
    val children: List<Sub> = listOf(),
){
    @JsonClass(generateAdapter = true)
    data class Sub(
        val name: String = "",
        @Json(name = "spotDtos")
        val list: List<SceneBean> = listOf(),
    )
}
