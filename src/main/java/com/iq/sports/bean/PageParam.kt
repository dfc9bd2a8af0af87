package com.iq.sports.bean

import com.squareup.moshi.JsonClass

/**
 * 描述: 分页体PageParam
 */
@JsonClass(generateAdapter = true)
data class PageParam(
    val page: Int = 1,
    val pageSize: Int = 20,
) {
}
