package app.sheet

import android.app.Activity
import androidx.navigation.NavController

/** Closes the page (MapContent kind 11's back button): [first] a NavController goes back, an activity finishes, a callback is called. */
class CloseAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (first) {
            is NavController -> first.popBackStack()
            is Activity -> first.finish()
            is Function0<*> -> first.invoke()
        }
    }
}
