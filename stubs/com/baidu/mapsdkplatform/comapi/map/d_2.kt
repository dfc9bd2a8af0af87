package com.baidu.mapsdkplatform.comapi.map

import com.baidu.mapapi.http.HttpClient
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Stand-in: the Baidu map SDK's custom-style loader under its shrunk name (d_2.a the one loader); its [a] gets a
 * URL off the main thread and hands the body, or the failure, to the request's callback ([b_2]).
 */
class d_2 {
    val a = Getter()

    class Getter {
        private val pool = Executors.newSingleThreadExecutor()

        fun get(url: String, callback: b_2) {
            pool.execute {
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    val code = connection.responseCode
                    if (code != 200) {
                        callback.b(HttpClient.HttpStateError.SERVER_ERROR)
                    } else {
                        callback.a(connection.inputStream.use { String(it.readBytes()) })
                    }
                } catch (e: Exception) {
                    callback.b(HttpClient.HttpStateError.NETWORK_ERROR)
                }
            }
        }
    }

    companion object {
        /** The one loader. */
        val a = d_2()
    }
}
