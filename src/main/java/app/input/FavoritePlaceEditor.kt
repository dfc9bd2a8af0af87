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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.entity.CollectEntity
import app.footprint.TrackMapViewModel
import app.footprint.guardedRefresh
import app.footprint.guardedRefreshWithCallback
import eb.ClickCallback
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/** The favourite place editor of the map (the recovered UiUtils is out of the build). */
object UiUtils {
    /**
     * Edits [place] in TrackMapViewModel: its address, a name (up to 10 characters) and a note (up
     * to 500). Saving (SavePlaceAction: a name is required) and removing a stored place
     * (ConfirmPlaceAction) call [onSaved] when done; cancel calls [onDismiss].
     */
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
            OutlinedTextField(
                viewModel.primaryLabel.value,
                { viewModel.primaryLabel.value = it.copy(text = it.text.take(10)) },
                Modifier.fillMaxWidth(),
                placeholder = { Text("\u8bf7\u8f93\u5165\u6536\u85cf\u5730\u70b9\u540d\u79f0") },
                singleLine = true,
            )
            OutlinedTextField(
                viewModel.secondaryLabel.value,
                { viewModel.secondaryLabel.value = it.copy(text = it.text.take(500)) },
                Modifier.fillMaxWidth(),
                placeholder = { Text("\u8bf7\u8f93\u5165\u6536\u85cf\u5730\u70b9\u5907\u6ce8") },
                minLines = 2,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (place.id != 0) {
                    TextButton({ scope.launch { guardedRefreshWithCallback(busy, done, viewModel) } }) { Text("\u5220\u9664") }
                }
                TextButton(onDismiss) { Text("\u53d6\u6d88") }
                TextButton({ scope.launch { guardedRefresh(busy, done, viewModel) } }) { Text("\u4fdd\u5b58") }
            }
        }
    }
}
