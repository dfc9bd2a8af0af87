/*
 * A page of results, with position, size and total alongside the page's items.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page<T>(
    val currentPage: Int = 0,
    val data: List<T> = emptyList(),
    val pageSize: Int = 0,
    val total: Int = 0,
)
