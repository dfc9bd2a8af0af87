package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** The update dialog's start effect (MapContent kind 0) under the name it calls: [IntentLaunchJob], the app store's intent into [state]. */
@Suppress("UNCHECKED_CAST")
fun UpdateStateEffect(state: MutableState<Any?>, completion: Ta.Continuation?): suspend CoroutineScope.() -> Unit =
    IntentLaunchJob(state, completion) as suspend CoroutineScope.() -> Unit
