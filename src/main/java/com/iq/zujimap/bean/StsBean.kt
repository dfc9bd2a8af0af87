/*
 * Four string properties, read from identically spelled JSON keys, each defaulting to an empty
 * string.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StsBean(
    val AccessKeyId: String = "",

    val AccessKeySecret: String = "",

    val Expiration: String = "",

    val SecurityToken: String = ""
)
