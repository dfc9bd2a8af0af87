package com.baidu.mapsdkplatform.comapi.map

import android.content.Context
import com.baidu.mapapi.http.HttpClient
import java.io.File

/**
 * Stand-in: a custom-style request's callback in the Baidu map SDK under its shrunk name: the style's JSON, once
 * fetched, is kept as the style id's local file (e_2.b) and handed to the map's callback ([done], G6.b_2.i: no
 * error and that path); a failure hands it the error and no path.
 */
class b_2(private val loader: d_2, private val context: Context?, private val styleId: String, private val done: G6.b_2) {
    fun a(body: String) {
        val path = e_2.b(context, styleId)
        if (path == null) {
            done.i(HttpClient.HttpStateError.INNER_ERROR.name, null)
            return
        }
        File(path).parentFile?.mkdirs()
        File(path).writeText(body)
        done.i(HttpClient.HttpStateError.NO_ERROR.name, path)
    }

    fun b(error: HttpClient.HttpStateError) = done.i(error.name, null)
}
