package map

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import app.track3.AnimTrackViewModel
import app.track3.SwitchLineType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import stubs.bind.Cmp

/**
 * The animation editor's line types as the route settings offer the route modes (驾车, 步行, 骑行, 公交):
 * AnimTrackViewModel's selectedType 2 driving, 5 walking, 3 cycling, 4 transit (0 and 1 are the curve and the straight line).
 */
internal val ROUTE_MODE_TYPES = intArrayOf(2, 5, 3, 4)

/** The route settings' line style options: 6 draws the places joined by a curve, 7 by straight lines. */
class LineStyleActions(private val viewModel: AnimTrackViewModel, private val kind: Int) : eb.a_2 {
    override fun invoke(): Any? {
        viewModel.handleAction(SwitchLineType(if (kind == 6) 0 else 1))
        return Unit
    }
}

/** Whether the line type ([lineSettings]) is the curve (0) or the straight line (1). */
class LineStyleChecks(private val type: Int, private val lineSettings: V.U0_2) : () -> Any? {
    override fun invoke(): Any? = (lineSettings.value as Number).toInt() == type
}

/**
 * A route mode of the route settings ([index] into 驾车, 步行, 骑行, 公交): built with the line type state, whether it is
 * the one chosen; built with the view model (kind 1), a tap that chooses it.
 */
class RouteModeLambdas private constructor(private val index: Int, private val lineSettings: V.U0_2?, private val viewModel: AnimTrackViewModel?) :
    eb.a_2 {
    constructor(index: Int, lineSettings: V.U0_2) : this(index, lineSettings, null)
    constructor(viewModel: AnimTrackViewModel, index: Int, kind: Int) : this(index, null, viewModel)

    override fun invoke(): Any? {
        if (viewModel == null) return (lineSettings!!.value as Number).toInt() == ROUTE_MODE_TYPES[index]
        viewModel.handleAction(SwitchLineType(ROUTE_MODE_TYPES[index]))
        return Unit
    }
}

/** A route mode's icon over its label ([index] into [icons] and [labels]), in the content colour. */
class RouteModeLabel(private val index: Int, private val kind: Int, private val icons: List<*>, private val labels: List<*>) : eb.d_2 {
    override fun i(composer: Any?, changed: Any?): Any? {
        Cmp.run(composer, (changed as Number).toInt()) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painterResource(icons[index] as Int), null, Modifier.size(20.dp), colorFilter = ColorFilter.tint(LocalContentColor.current))
                Text(labels[index] as String, Modifier.padding(top = 2.dp), color = LocalContentColor.current, fontSize = 13.sp)
            }
        }
        return Unit
    }
}

/** The sheets' composable constants. */
object MapSingletons {
    @JvmField val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "\u5173\u95ed") }
}

/** A reviewed track: its start and end (the labels of the review card) and what the card asks for ([events]). */
class TrackReviewViewModel : ViewModel() {
    @JvmField val events = MutableSharedFlow<Int>(extraBufferCapacity = 4)

    companion object {
        const val PLAY = 1
        const val START = 8
        const val END = 9
        const val SHARE = 10
    }
}

/** The review card's start (8) and end (9) rows: the page is asked to pick that end of the track. */
class TrackReviewActions(private val viewModel: TrackReviewViewModel, private val kind: Int) : eb.a_2 {
    override fun invoke(): Any? { viewModel.events.tryEmit(kind); return Unit }
}

/** The review card's play button: asks the page to play the track, one request at a time ([lock]). */
class PlayTrackAction(
    private val scope: pb.x_2, private val lock: yb.a_2, private val viewModel: TrackReviewViewModel,
    private val navController: v3.m_2, private val kind: Int,
) : eb.a_2 {
    override fun invoke(): Any? {
        val mutex = stubs.bind.Wrap.un(lock) as kotlinx.coroutines.sync.Mutex
        scope.launch { mutex.withLock { viewModel.events.emit(TrackReviewViewModel.PLAY) } }
        return Unit
    }
}
