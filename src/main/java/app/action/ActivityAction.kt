package app.action

import android.app.Activity

/**
 * A click on an activity's page that closes it: kind 12 the update dialog's cancel, kind 2 the fly-over video
 * page's back (ItemLambda 1, as app.anim.ActivityAction(activity, 2)).
 */
class ActivityAction(private val kind: Int, private val activity: Activity) : eb.a_2 {
    constructor(activity: Activity, kind: Int) : this(kind, activity)

    override fun invoke(): Any {
        if (kind == 12 || kind == 2) activity.finish()
        return Unit
    }
}
