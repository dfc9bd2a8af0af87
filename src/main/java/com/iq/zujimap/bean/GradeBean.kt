/*
 * Province grade record whose JSON keys "provinceId" and "provinceName" map to code and name.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GradeBean(
  @Json(name = "provinceId") val code: Int,
  @Json(name = "provinceName") val name: String,
  val grade: Int
)
