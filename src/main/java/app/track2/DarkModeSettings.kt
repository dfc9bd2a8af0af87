package app.track2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.feedback.ImagePickerContent
import app.media.ConfigManager
import app.theme.AppShapes
import app.ui.TitleBar
import com.iq.zujimap.R

/**
 * The dark mode page (route "dark_mode"; TrackBase.darkModeSettings of the recovered code, which
 * stays out with TrackBase): the "跟随系统" switch and, while it is off, the choice between light
 * and dark. Both settings are read once, when the page opens.
 */
@Composable
fun darkModeSettings() {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.dark_mode))
        val inspection = LocalInspectionMode.current
        val followSystem = remember { state(inspection || ConfigManager.mmkv.decodeBool("dark_mode_follow_system", true)) }
        val manualDark = remember { state(inspection || ConfigManager.getBoolean("dark_mode_manual")) }
        Card(Modifier.padding(16.dp, 20.dp, 16.dp, 0.dp).fillMaxWidth(), shape = AppShapes.card) {
            ImagePickerContent(followSystem, manualDark, 0)()
        }
        AnimatedVisibility(!followSystem.value) {
            Card(Modifier.padding(16.dp, 12.dp, 16.dp, 0.dp).fillMaxWidth(), shape = AppShapes.card) {
                ImagePickerContent(manualDark, followSystem, 1)()
            }
        }
    }
}

/** A state that is both Compose's MutableState and the recovered actions' ComposerState. */
@Suppress("UNCHECKED_CAST")
private fun state(value: Boolean) = V.X_2(mutableStateOf(value)) as MutableState<Boolean>
