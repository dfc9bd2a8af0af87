package insets

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import app.context.AppContext
import app.insets.SystemBarsPaddingListener

/**
 * Activity lifecycle callbacks. Mode 1 keeps [AppContext.activities] to the activities that are
 * alive and [AppContext.enabledFlow] to whether one is started; mode 0 pads each activity's
 * content by the system bars (Android 15 draws edge to edge).
 */
class CameraMove(private val mode: Int) : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (mode) {
            0 -> activity.findViewById<View>(android.R.id.content)
                .setOnApplyWindowInsetsListener(SystemBarsPaddingListener())
            1 -> AppContext.activities.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (mode == 1) AppContext.activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (mode == 1) AppContext.enabledFlow.value = ++started > 0
    }

    override fun onActivityStopped(activity: Activity) {
        if (mode == 1) AppContext.enabledFlow.value = --started > 0
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
