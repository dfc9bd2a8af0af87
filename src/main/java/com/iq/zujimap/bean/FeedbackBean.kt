/*
 * Feedback text plus a list of photo strings, both required in JSON.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackBean(val content:String,val photos:List<String>) {
}
