package Z8

import app.motion2.startBody
import kotlinx.coroutines.CoroutineScope

/** TrackPageContent 4's effect: once composed, its content shows ([visible] becomes true). */
class b_2(private val visible: V.X_2, unused: Any?) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) { visible.value = true }
}
