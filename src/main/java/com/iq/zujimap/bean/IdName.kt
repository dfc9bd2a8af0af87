/*
 * Pairs a numeric Long id with a name; both are required in JSON.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IdName(val id: Long, val name: String)
