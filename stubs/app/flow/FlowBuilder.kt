package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Binding: kotlinx.coroutines' MutableStateFlow(value) under a made-up name (ServiceProvider 7). */
object FlowBuilder {
    @JvmStatic fun <T> of(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
