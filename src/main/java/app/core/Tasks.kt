package app.core

import androidx.lifecycle.ViewModel
import app.display.LifecycleScopes.launchOnScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Runs [block] in the view model's scope on [context]. */
fun ViewModel.launchTask(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launchOnScope(context, block)
