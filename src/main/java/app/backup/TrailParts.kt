package app.backup

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.display.DateUtils
import app.feedback.CheckUpdate
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import stubs.bind.Cmp

/** The composable constants of the track list page (TrailComposables' toolbar): its title (ListComposables'). */
object TrackListSingletons {
    @JvmField val title = ListComposables.manageListContent
}

/** A page's navigation icon (kind 2): the back arrow, which goes back. */
class NavComposables(private val navController: v3.m_2, private val kind: Int) : eb.d_2 {
    override fun i(composer: Any?, changed: Any?): Any? {
        Cmp.run(composer, (changed as Number).toInt()) {
            IconButton({ navController.r.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "\u8fd4\u56de") }
        }
        return Unit
    }
}

/**
 * The rows of a lazy list. Kind 0, the track list: each track ([first], the paged tracks) by its time and distance; a
 * tap opens its points to edit, a long press asks to delete it ([third] takes its uuid). Kind 7, the places of the
 * animation editor ([first], their state): each by its name.
 */
class ListContents(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : (Any?) -> Unit {
    /** Kind 7's order: (state, viewModel, navController). */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, swapped: Boolean) : this(kind, first, second, third)

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: Any?) {
        val list = stubs.bind.Wrap.un(scope) as LazyListScope
        if (kind == 0) {
            val tracks = first as A3.d_2
            val nav = second as v3.m_2
            val pending = third as V.X_2
            list.items(tracks.r.itemCount) { index ->
                val track = tracks.b(index) as? com.iq.track.bean.TrackEntity ?: return@items
                Text(
                    DateUtils.toLocalDateTime(Instant.ofEpochMilli(track.startTime)).format(TIME) +
                        String.format("  %.2f\u516c\u91cc", track.distance / 1000),
                    Modifier.fillMaxWidth().combinedClickable(
                        onLongClick = { pending.value = track.uuid },
                        onClick = { nav.r.navigate("track_edit?uuid=" + track.uuid) },
                    ).padding(vertical = 12.dp),
                )
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val places = (first as V.U0_2).value as List<Any?>
            list.items(places.size) { index -> Text(places[index].toString(), Modifier.padding(vertical = 8.dp)) }
        }
    }

    private companion object {
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    }
}

/** The share card's watermark tab (kind 3): switches the watermark on or off. Kind 9: the track review's share, sent to its view model. */
class ClickActions(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : eb.a_2 {
    override fun invoke(): Any? {
        if (kind == 3) {
            val viewModel = second as share.ShareViewModel
            viewModel.options.value = viewModel.options.value.let { it.copy(watermarkOn = !it.watermarkOn) }
        } else {
            (second as map.TrackReviewViewModel).events.tryEmit(map.TrackReviewViewModel.SHARE)
        }
        return Unit
    }
}

/**
 * Kind 18, the animation editor's menu item that imports an Excel sheet: the menu closes ([first] false) and the
 * picker ([second]) asks for a sheet. Kind 24, the about page's update check: the version check runs in [first].
 */
class TaskActions(private val kind: Int, private val first: Any?, private val second: Any?) : eb.a_2 {
    override fun invoke(): Any? {
        if (kind == 18) {
            (first as V.X_2).value = false
            (second as c.h_2).D(arrayOf("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-excel"))
        } else {
            val context = second as Context
            (stubs.bind.Wrap.un(first) as CoroutineScope).launch { CheckUpdate(context)() }
        }
        return Unit
    }
}
