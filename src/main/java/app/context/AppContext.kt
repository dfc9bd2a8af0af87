package app.context

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the Application for code that has no Context of its own, the activities that are alive,
 * and whether background tracking is enabled.
 */
object AppContext {
    @JvmStatic
    lateinit var instance: Application

    @JvmField
    val activities: MutableList<Activity> = mutableListOf()

    @JvmField
    val enabledFlow = MutableStateFlow(false)

    @JvmStatic
    fun get(): Application = instance
}
