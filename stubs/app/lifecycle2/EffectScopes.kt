package app.lifecycle2

/**
 * Bindings, under the made-up names app.lifecycle2.LifecycleCallbackObserver gives them: lifecycle-runtime-compose's
 * effect scopes (the shrunk wrappers g2.g_2 and g2.h_2) and its pause-or-dispose result (dispose() =
 * runPauseOrOnDisposeEffect(), which g2.f_2, the app's results, implement).
 */
typealias BitmapHolder = g2.g_2

typealias CollectAction = g2.h_2

interface ListenerHandle {
    fun dispose()
}
