/*
 * Parcelable, Moshi-serializable update info with build number, version string, force flag, URL
 * and upgradeable flag, all defaulted.
 */
package com.iq.zujimap.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateInfoBean(
    val lastestBuild: Int = 0,
    val lastestVersion: String = "",
    val upgradeForce: Boolean = false,
    val upgradeUrl: String = "",
    val upgradeable: Boolean = false
) : Parcelable
