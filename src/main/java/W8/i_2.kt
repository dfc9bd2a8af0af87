package W8

import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.unit.dp
import app.map.overlay.MapController2
import app.media.LocationRepository
import com.baidu.mapapi.map.MapStatus

/**
 * The recording screen's set-ups (R8's lambda group), by [kind]:
 * - 3: the map's camera at the last known place, close in ([captured]: the screen is in a preview);
 * - 5 and 6: the panel's two layouts, expanded (5: the main figure, in its goal ring when there is a
 *   goal ([captured]), above the three cells) and collapsed (6: the cells at the top, the main figure
 *   below them, out of the peek).
 */
class i_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {
                val camera = p1 as MapController2
                val place = if (captured == true) null else LocationRepository.loadCachedLocation()
                if (place != null) camera.applyStatus(MapStatus(0f, place.location, 0f, 17f, null))
            }
            else -> {
                val scope = p1 as ConstraintSetScope
                val withGoal = captured == true
                val target = scope.createRefFor("target")
                val info = scope.createRefFor("info")
                if (kind == 5) {
                    scope.constrain(target) {
                        top.linkTo(parent.top, 16.dp)
                        centerHorizontallyTo(parent)
                        if (withGoal) {
                            width = Dimension.value(180.dp)
                            height = Dimension.value(180.dp)
                        }
                    }
                    scope.constrain(info) {
                        top.linkTo(target.bottom, 24.dp)
                        centerHorizontallyTo(parent)
                    }
                } else {
                    scope.constrain(info) {
                        top.linkTo(parent.top, 8.dp)
                        centerHorizontallyTo(parent)
                    }
                    scope.constrain(target) {
                        top.linkTo(info.bottom, 24.dp)
                        centerHorizontallyTo(parent)
                        if (withGoal) {
                            width = Dimension.value(180.dp)
                            height = Dimension.value(180.dp)
                        }
                    }
                }
            }
        }
        return Pa.p_2.a
    }
}
