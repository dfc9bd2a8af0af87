/*
 * Country record read from JSON, where "countryName" fills name and absent keys keep their
 * defaults.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
  val code: String = "",
  val code3: String = "",
  @Json(name = "countryName") val name: String = "",
  val grade: Int = 0
)
