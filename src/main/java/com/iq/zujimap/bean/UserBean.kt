/*
 * Parcelable user record read by Moshi, with registerTime taken from JSON key createdAt; every
 * String property is nullable, and most properties are @JvmField fields.
 */
package com.iq.zujimap.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true) // 使用Moshi的注解，需要生成Adapter
data class UserBean(
    @JvmField val id: Long = 0L,
    @JvmField val name: String? = null,
    @JvmField val avatar: String? = null,
    val areaCode: String? = null,
    @JvmField val phone: String? = null,
    @JvmField val hasBindWechat: Boolean = false,
    @Json(name = "createdAt")
    val registerTime: Long = 0L
) : Parcelable
