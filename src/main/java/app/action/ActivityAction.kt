package app.action

import android.app.Activity

/** A click on an activity's page; [kind] 12 (the update dialog's cancel) closes the page. */
class ActivityAction(private val kind: Int, private val activity: Activity) : () -> Unit {
    override fun invoke() {
        if (kind == 12) activity.finish()
    }
}
