/*
 * Holds one page of MotionEntity items with its page number, size and total count.
 */
package com.iq.sports.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageResult(
    val currentPage: Int = 0,
    val data: List<MotionEntity> = emptyList(),
    val pageSize: Int = 0,
    val total: Int = 0,
)
