/*
 * Startup initializer that runs b_2.H with the context and keeps the outcome in companion state:
 * start time, call count, success flag and any thrown error. MapboxInitializerException later
 * reads this state for its message.
 */
package com.mapbox.maps

import android.content.Context
import android.os.SystemClock
import android.support.v4.media.session.b_2
import android.util.Log
import androidx.startup.Initializer

internal class MapboxInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        startedAtMillis = SystemClock.elapsedRealtime()
        attempt++
        try {
            b_2.H(context)
            initialized = true
        } catch (exception: Throwable) {
            initFailure = exception
            Log.w("MapboxInitializer", "Exception occurred when initializing Mapbox: ${exception.message}")
        }
        // Returns true even on failure, which shows only through initFailure and the log.
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf<Class<out Initializer<*>>>()

    companion object {

        var initialized = false
            private set

        internal var startedAtMillis: Long? = null

        internal var initFailure: Throwable? = null

        internal var attempt = 0
            private set
    }
}
