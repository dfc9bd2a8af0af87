/*
 * Holds one administrative area: its codes, level, parent and top ids, optional coordinates and
 * nested child areas; Moshi ignores selected.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdminAreaBean(
    @JvmField val id: Int = 0,
    val name: String = "",
    val code: String = "",
    val code3: String = "",
    val level: Int = 0,
    @JvmField val pid: Int = 0,
    @JvmField val topId: Int = 0,
    val lat: Double? = null,
    val lng: Double? = null,
    val children: List<AdminAreaBean>? = null,
    @Json(ignore = true) val selected: Boolean = false,
)
