package app.sport

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.media.ConfigManager

/**
 * The sport settings (route sport_setup): pause by itself when not moving (motion_auto_pause) and
 * keep the screen on while recording (motion_screen_on). A switch writes its setting before its
 * state, as app.account.StateSetterLambda's kinds 11 and 12 do.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SportSettingsScreen(onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text("运动设置") },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") } },
        )
        Setting("自动暂停", "motion_auto_pause")
        Setting("屏幕常亮", "motion_screen_on")
    }
}

@Composable
private fun Setting(label: String, key: String) {
    var on by remember { mutableStateOf(ConfigManager.getBoolean(key)) }
    Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = on, onCheckedChange = {
            ConfigManager.mmkv.putBoolean(key, it)
            on = it
        })
    }
}
