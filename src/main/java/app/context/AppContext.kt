package app.context

import android.app.Activity
import android.app.Application

/**
 * Holds the Application for code that has no Context of its own, and the activities that are
 * alive.
 */
object AppContext {
    @JvmStatic
    lateinit var instance: Application

    @JvmField
    val activities: MutableList<Activity> = mutableListOf()

    @JvmStatic
    fun get(): Application = instance
}
