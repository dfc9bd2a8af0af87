package app.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.entity.CollectEntity
import app.footprint.CoordinateCallback
import app.footprint.PlaceDialogContents
import app.footprint.TrackMapViewModel
import app.footprint.guardedRefresh
import app.footprint.guardedRefreshWithCallback
import eb.ClickCallback
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import app.footprint2.MotionMapViewModel
import app.footprint2.SportAction
import app.footprint2.StateUpdateAction
import app.flow.MapContent
import com.iq.map.baidu.BaiduMapHost

/** The favourite place editor of the map and the sport route playback's page (no recovered file holds them; the playback's map content is MapContent's kind 22). */
object UiUtils {
    /**
     * Edits [place] in TrackMapViewModel: its address, a name (up to 10 characters) and a note (up
     * to 500). Saving (SavePlaceAction: a name is required) and removing a stored place
     * (ConfirmPlaceAction) call [onSaved] when done; cancel calls [onDismiss].
     */
    @JvmStatic
    @Composable
    fun FavoritePlaceEditor(place: CollectEntity, onDismiss: () -> Unit, onSaved: () -> Unit) {
        val viewModel: TrackMapViewModel = viewModel()
        remember(place) { viewModel.updateLocation(place) }
        val address by viewModel.uiState.collectAsState()
        val scope = rememberCoroutineScope()
        val busy = remember { AtomicBoolean(false) }
        val done = remember(onSaved) { object : ClickCallback { override fun invoke(): Any? = onSaved() } }
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                if (place.id == 0) "\u6536\u85cf\u5730\u70b9" else "\u7f16\u8f91\u6536\u85cf\u5730\u70b9",
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                address.ifEmpty { String.format(Locale.CHINA, "%.6f, %.6f", place.latitude, place.longitude) },
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            )
            // The fields keep at most 10 and 500 characters (CoordinateCallback 0 and 1); their hints and the
            // cancel icon are PlaceDialogContents' labels.
            OutlinedTextField(
                viewModel.primaryLabel.value,
                CoordinateCallback({ viewModel.primaryLabel.value = it }, 0),
                Modifier.fillMaxWidth(),
                placeholder = { PlaceDialogContents.titleContent.i(currentComposer, 0) },
                singleLine = true,
            )
            OutlinedTextField(
                viewModel.secondaryLabel.value,
                CoordinateCallback({ viewModel.secondaryLabel.value = it }, 1),
                Modifier.fillMaxWidth(),
                placeholder = { PlaceDialogContents.noteContent.i(currentComposer, 0) },
                minLines = 2,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (place.id != 0) {
                    TextButton({ scope.launch { guardedRefreshWithCallback(busy, done, viewModel) } }) { Text("\u5220\u9664") }
                }
                IconButton(onDismiss) { PlaceDialogContents.cancelContent.i(currentComposer, 0) }
                TextButton({ scope.launch { guardedRefresh(busy, done, viewModel) } }) { Text("\u4fdd\u5b58") }
            }
        }
    }

    /**
     * A sport record's route played back (route sport_playback): it starts as the page opens
     * (MotionMapViewModel: the route fitted, then a marker and the camera move along the recorded
     * points, the line growing behind them); once through, "重新播放" plays it again. The map's content
     * is MapContent's kind 22: the line (zIndex 800), the start (1000) and end (1100) markers and the
     * current position turned to its heading (900).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TrackPlaybackScreen(viewModel: MotionMapViewModel, onBack: () -> Any?) {
        val state by viewModel.loadState.collectAsState()
        val context = LocalContext.current
        val content = remember(viewModel, context) { MapContent(22, viewModel, context) }
        LaunchedEffect(viewModel) { StateUpdateAction(viewModel, 1).invoke() }

        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text("运动轨迹播放") },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
            )
            Box(Modifier.fillMaxSize()) {
                BaiduMapHost(Modifier.fillMaxSize(), viewModel.mapController) { content() }
                if (state === SportAction.STYLE_ACCENT) {
                    Button(onClick = { StateUpdateAction(viewModel, 0).invoke() }, modifier = Modifier.align(Alignment.BottomCenter).padding(24.dp)) {
                        Text("重新播放")
                    }
                }
            }
        }
    }
}
