package U8

import app.motion2.startBody
import kotlinx.coroutines.CoroutineScope

/** The place search field takes the focus once the page is shown (TrackPageContent 2). */
class e_2(private val focusRequester: m0.o_2, unused: Any?) : eb.d_2 {
    override fun i(p1: Any?, p2: Any?): Any? = startBody<CoroutineScope>(p1, p2) {
        (stubs.bind.Wrap.un(focusRequester) as androidx.compose.ui.focus.FocusRequester).requestFocus()
    }
}
