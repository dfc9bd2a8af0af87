package com.iq.track

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.track4.TrackingPermissionState

/**
 * What background recording needs (TrackingPermissionState: the switch, background location, no battery
 * optimisation, notifications), read again each time the page resumes by its observer, since the system
 * settings the page opens may have changed it.
 */
@Composable
fun rememberBgLocationState(): TrackingPermissionState {
    val context = LocalContext.current
    val state = remember { TrackingPermissionState(context) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = `BgLocationStateKt$rememberBgLocationState$1$observer$1`(state)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    return state
}
