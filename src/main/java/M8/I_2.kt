package M8

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** The video page's route transitions (TrackPageContent 1): 4 and 6 come in fading, 5 and 7 go out fading. */
class I_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (kind == 4 || kind == 6) fadeIn() else fadeOut()
}
