package app.backup

import android.content.Intent
import android.os.Parcelable
import com.iq.zujimap.ui.act.anim.AnimVideoActivity
import com.iq.zujimap.ui.act.anim.RoadMapActivity

/**
 * The fly-over video page's "路线图" (ItemLambda 1, kind 2): the route map page opens with the places ([second])
 * and the map picture's path ([third]), as StepAction 2 opens it.
 */
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : eb.a_2 {
    override fun invoke(): Any {
        val activity = first as AnimVideoActivity
        @Suppress("UNCHECKED_CAST")
        activity.startActivity(
            Intent(activity, RoadMapActivity::class.java)
                .putParcelableArrayListExtra("list", second as ArrayList<Parcelable>)
                .putExtra("map", third as String?)
        )
        return Unit
    }
}
