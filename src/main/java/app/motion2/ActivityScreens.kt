package app.motion2

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.media.ConfigManager
import app.util2.CommonUtils
import app.util6.AppUtils
import kotlinx.coroutines.launch
import motion.Motion
import theme.NumberTextStyle

/**
 * The sport recording screen (route sport_going). The recovered one (ActivityScreensKt.MotionScreen,
 * with its map, countdown, lock and long-press end) is written against the app's own shrunk
 * Compose classes and stays out; this one drives the same view model the same way: start, pause,
 * continue and end through MapReset events, the figures from its display state, the end check of
 * delayedCheck (under 60 s or 100 m: "里程数太少…" and the record is not kept), the foreground
 * location refreshed on each start (EVENT_STOP), the screen kept on with motion_screen_on, and the
 * finished record sent up (RecordIntent) once it is kept.
 */
object ActivityScreens {
    private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SportInProgressScreen(
        viewModel: MotionViewModel,
        onBack: () -> Unit,
        onSettings: () -> Unit,
        onFinished: (String) -> Unit,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val state by viewModel.stateFlow.collectAsState()
        val display by viewModel.displayState.collectAsState()
        val track by viewModel.statsFlow.collectAsState()
        var tooShort by remember { mutableStateOf(false) }

        val keepScreenOn = remember { ConfigManager.getBoolean("motion_screen_on") }
        if (keepScreenOn) {
            val view = LocalView.current
            DisposableEffect(view) {
                view.keepScreenOn = true
                onDispose { view.keepScreenOn = false }
            }
        }
        LifecycleEventEffect(Lifecycle.Event.ON_START) { viewModel.onIntent(MapReset.EVENT_STOP) }
        // The finished track is out once the record is kept: send it up
        LaunchedEffect(track) {
            if (track != null) viewModel.onIntent(RecordIntent(null))
        }
        val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) viewModel.onIntent(MapReset.EVENT_START)
            else CommonUtils.showToast("请手动开启位置信息权限")
        }

        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(Motion.MOTIONS.firstOrNull { it.type == viewModel.sportType }?.label ?: "运动") },
                navigationIcon = {
                    IconButton(onClick = onBack, enabled = state === IdleState.INSTANCE || state === RunningState.STOPPED) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
                    }
                },
                actions = {
                    IconButton(onClick = onSettings) { Icon(Icons.Filled.Settings, contentDescription = "运动设置") }
                },
            )
            Column(
                Modifier.fillMaxWidth().padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(display.mainValue, style = NumberTextStyle, fontSize = 56.sp)
                Text(display.mainLabel, style = MaterialTheme.typography.labelLarge)
                if (viewModel.isValidMode) {
                    LinearProgressIndicator(progress = { display.progress.coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    Metric(display.leftLabel, display.leftValue)
                    Metric(display.speedLabel, display.speed)
                    Metric(display.rightLabel, display.rightValue)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    when {
                        state === IdleState.INSTANCE -> Button(onClick = {
                            if (LOCATION.all { AppUtils.isPermissionGranted(context, it) }) viewModel.onIntent(MapReset.EVENT_START)
                            else permissions.launch(LOCATION)
                        }) { Text("开始") }
                        state === RunningState.RUNNING -> Button(onClick = { viewModel.onIntent(MapReset.EVENT_PAUSE) }) { Text("暂停") }
                        state === PausedState.PAUSED -> {
                            Button(onClick = { viewModel.onIntent(MapReset.EVENT_RESUME) }) { Text("继续") }
                            Button(onClick = { scope.launch { delayedCheck(viewModel) { tooShort = it } } }) { Text("结束") }
                        }
                        else -> {
                            Text("运动已结束")
                            Button(onClick = { onFinished(viewModel.motionId) }, enabled = track != null) { Text("查看记录") }
                        }
                    }
                }
            }
        }
        if (tooShort) {
            AlertDialog(
                onDismissRequest = { tooShort = false },
                text = { Text("里程数太少，记录将无法保存要继续记录吗？") },
                confirmButton = {
                    TextButton(onClick = {
                        tooShort = false
                        viewModel.onIntent(MapReset.EVENT_RESUME)
                    }) { Text("继续记录") }
                },
                dismissButton = {
                    TextButton(onClick = {
                        tooShort = false
                        onBack()
                    }) { Text("结束运动") }
                },
            )
        }
    }

    @Composable
    private fun Metric(label: String, value: String) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(value, style = NumberTextStyle, fontSize = 22.sp)
            Text(label, style = MaterialTheme.typography.labelSmall)
        }
    }
}
