package app.context

import android.app.Activity
import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the Application for code that has no Context of its own, the activities that are
 * alive, and whether one of them is started (the app is in sight).
 */
object AppContext {
    @JvmStatic
    lateinit var instance: Application

    @JvmField
    val activities: MutableList<Activity> = mutableListOf()

    /** True while an activity of the app is started; foreground tracking follows it. */
    @JvmField
    val enabledFlow = MutableStateFlow(false)

    @JvmStatic
    fun get(): Application = instance
}
