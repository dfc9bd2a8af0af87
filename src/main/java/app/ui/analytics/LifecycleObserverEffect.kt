package app.ui.analytics

import androidx.compose.runtime.Composer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * A page's work each time it is resumed (lifecycle-runtime-compose's LifecycleResumeEffect keyed by [key1]):
 * [effects] gets the resume scope (a LifecycleOwner); what it gives back runs on pause or dispose, if it is
 * such a result. [owner] null is the page's own lifecycle owner.
 */
@Suppress("UNCHECKED_CAST")
fun LifecycleObserverEffect(key1: Any?, owner: LifecycleOwner?, effects: Function1<*, *>, composer: Composer, changed: Int) {
    stubs.bind.Cmp.run(composer, changed) {
        LifecycleResumeEffect(key1, owner ?: LocalLifecycleOwner.current) {
            (effects as (Any?) -> Any?).invoke(this) as? LifecyclePauseOrDisposeEffectResult ?: onPauseOrDispose {}
        }
    }
}
