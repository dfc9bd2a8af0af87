package app.block

import kotlinx.coroutines.CoroutineScope

/** A suspending block run in a coroutine scope (CommonUtils.executeInContext). */
typealias SuspendTask = suspend CoroutineScope.() -> Any?
