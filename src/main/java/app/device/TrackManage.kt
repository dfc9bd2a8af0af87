package app.device

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import app.backup.ListComposables
import app.backup.TrackTimeComparator
import app.backup.TrackTopBar
import app.backup.slot
import app.dialog.ConfirmDialog
import app.dialog.DialogStateHolder
import app.display.DateUtils
import app.media.DateFormats
import app.track3.DATE_FORMAT
import app.track3.DateRangeDialog
import com.iq.track.bean.TrackEntity
import com.iq.track.repository.TrackDB
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The track screens' members of AppHelper (the recovered AppHelper.kt is out of the build). */
abstract class AppHelper {
    companion object {
        /** Every date: epoch day 0 to 2099-12-31, packed as DateRangeContent packs a range. */
        private val ALL_DATES = LocalDate.of(2099, 12, 31).toEpochDay() and 0xffffffffL

        /**
         * A picture (the avatar's URL or file) loaded by coil's image loader, as the recovered
         * AppHelper draws it for UserInfoContent's avatar slot; scale Fit unless one is given.
         */
        @JvmStatic
        fun drawTextWithIcon(
            model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
            composer: Any?, changed: Int, defaults: Int,
        ) = stubs.bind.Cmp.run(composer, changed) {
            AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit)
        }

        /**
         * The track management screen (route track_manage): the tracks of TrackDB newest first
         * (TrackTimeComparator), under a header for each day, narrowed to a date range; a tap
         * edits a track's points, a long press selects it; the selected tracks are deleted with
         * their points after a confirmation.
         */
        /** The page as IntParamAction 1 draws it, with the controller under its made-up name. */
        @JvmStatic
        @Composable
        fun drawTrackDeleteDialog(navigator: v3.ShareCallback) = drawTrackDeleteDialog((navigator as v3.m_2).r)

        @JvmStatic
        @Composable
        fun drawTrackDeleteDialog(navController: NavController) {
            val trackDao = remember { TrackDB.getInstance().trackDao() }
            var range by rememberSaveable { mutableLongStateOf(ALL_DATES) }
            val from = dayStart(range shr 32)
            val to = dayStart((range and 0xffffffffL) + 1)
            val tracks by remember(from, to) { trackDao.tracksBetween(from, to) }.collectAsState(initial = emptyList())
            val selected = remember { mutableStateListOf<String>() }
            var pendingDelete by remember { mutableStateOf(emptyList<String>()) }
            var pickRange by remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()

            Column(Modifier.fillMaxSize()) {
                TrackTopBar(slot(ListComposables.manageListContent), { navController.popBackStack() }, actions = {
                    if (selected.isNotEmpty()) {
                        TextButton({ pendingDelete = selected.toList() }) { Text("\u5220\u9664(${selected.size})") }
                    }
                })
                Text(
                    "\u957f\u6309\u5220\u9664\u8f68\u8ff9\uff0c\u70b9\u51fb\u7f16\u8f91\u8f68\u8ff9\u70b9",
                    Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                )
                TextButton({ pickRange = true }, Modifier.padding(horizontal = 8.dp)) {
                    Text(
                        if (range == ALL_DATES) "\u5168\u90e8\u65e5\u671f"
                        else "${DATE_FORMAT.format(LocalDate.ofEpochDay(range shr 32))}-${DATE_FORMAT.format(LocalDate.ofEpochDay(range and 0xffffffffL))}"
                    )
                }
                if (tracks.isEmpty()) {
                    Text("\u6682\u65e0\u8f68\u8ff9", Modifier.fillMaxWidth().padding(32.dp), style = MaterialTheme.typography.bodyMedium)
                }
                LazyColumn(
                    Modifier.weight(1f),
                    contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    tracks.sortedWith(TrackTimeComparator()).groupBy { dayOf(it.startTime) }.forEach { (day, dayTracks) ->
                        item(key = day.toEpochDay()) {
                            Text(DateFormats.format(day), style = MaterialTheme.typography.titleSmall)
                        }
                        items(dayTracks, key = { it.uuid }) { track ->
                            TrackCard(
                                track,
                                checked = track.uuid in selected,
                                selecting = selected.isNotEmpty(),
                                onClick = {
                                    if (selected.isNotEmpty()) toggle(selected, track.uuid)
                                    else navController.navigate("track_edit?uuid=${track.uuid}")
                                },
                                onLongClick = { toggle(selected, track.uuid) },
                            )
                        }
                    }
                }
            }
            if (pickRange) {
                DateRangeDialog(if (range == ALL_DATES) todayRange() else range, {
                    range = it
                    pickRange = false
                }) { pickRange = false }
            }
            if (pendingDelete.isNotEmpty()) {
                val uuids = pendingDelete
                val holder = remember(uuids) { DialogStateHolder { null }.apply { visible.value = true } }
                // Cancel and confirm both hide the dialog's state: then it goes
                LaunchedEffect(holder.visible.value) {
                    if (holder.visible.value == false) pendingDelete = emptyList()
                }
                val action = remember(uuids) {
                    V.X_2(mutableStateOf<() -> Unit>({
                        selected.removeAll(uuids)
                        scope.launch(Dispatchers.IO) {
                            // The track row first, then its points (as TrackActionLambda does)
                            for (uuid in uuids) {
                                trackDao.deleteTrack(uuid)
                                trackDao.deleteTrackPoints(uuid)
                            }
                        }
                    }))
                }
                val message = if (uuids.size == 1) "\u786e\u5b9a\u5220\u9664\u8fd9\u6761\u8f68\u8ff9\u8bb0\u5f55\uff1f"
                else "\u786e\u5b9a\u5220\u9664\u9009\u4e2d\u7684${uuids.size}\u6761\u8f68\u8ff9\u8bb0\u5f55\uff1f"
                Dialog({ holder.dismiss() }) {
                    Surface(shape = MaterialTheme.shapes.extraLarge) {
                        ConfirmDialog("\u5220\u9664\u8f68\u8ff9", message, holder, action, 0).invoke(currentComposer, 0)
                    }
                }
            }
        }

        private fun toggle(selected: MutableList<String>, uuid: String) {
            if (!selected.remove(uuid)) selected.add(uuid)
        }

        private fun dayStart(epochDay: Long): Long =
            LocalDate.ofEpochDay(epochDay).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

        private fun dayOf(millis: Long): LocalDate = DateUtils.toLocalDateTime(Instant.ofEpochMilli(millis)).toLocalDate()

        private fun todayRange(): Long = LocalDate.now().toEpochDay().let { (it shl 32) or it }
    }
}

/** A track's card: date, distance, time span, duration, mean speed and point count. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TrackCard(track: TrackEntity, checked: Boolean, selecting: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
    val start = DateUtils.toLocalDateTime(Instant.ofEpochMilli(track.startTime))
    val end = DateUtils.toLocalDateTime(Instant.ofEpochMilli(track.endTime))
    val durationMs = (track.endTime - track.startTime).coerceAtLeast(0L)
    val durationMin = (durationMs / 60000f).roundToInt()
    Card(Modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Row {
                    Text(
                        String.format(Locale.CHINA, "%02d:%02d - %02d:%02d", start.hour, start.minute, end.hour, end.minute),
                        Modifier.weight(1f),
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Text(String.format(Locale.CHINA, "%.2f \u516c\u91cc", track.distance / 1000), style = MaterialTheme.typography.titleMedium)
                }
                Row {
                    Text("${durationMin / 60}\u5c0f\u65f6${durationMin % 60}\u5206\u949f", Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                    Text(
                        if (durationMs < 60000L) "\u5e73\u5747\uff1a- km/h"
                        else String.format(Locale.CHINA, "\u5e73\u5747\uff1a%.1f km/h", track.distance / durationMs * 3600),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Text("\u8f68\u8ff9\u70b9\uff1a${track.pointCount}\u4e2a", style = MaterialTheme.typography.bodyMedium)
            }
            if (selecting) Checkbox(checked, { onLongClick() })
        }
    }
}
