package app.effects

import app.holder.BlockHolder
import app.track3.AnimTrackViewModel
import app.track3.ComposeRecomposeUpdater
import stubs.bind.Cmp
import stubs.bind.Mh
import stubs.bind.Wrap

/**
 * The composables R8 merged under this name whose restart lambdas are track3/ComposeRecomposeUpdater's modes 0, 2, 3
 * and 4: the editor's map (the app's own) and lifecycle-runtime-compose's lifecycle effects (library code: each hands
 * on to the library's own composable, which restarts itself).
 */
object AppUtils {

    /**
     * The animation editor's map (app.ui.recording.SqlExecutor.TrackMap): its places and the line through them,
     * pictured by [snapshots]; restarted by ComposeRecomposeUpdater 0.
     */
    @JvmStatic
    fun TrackMapContent(modifier: h0.p_2?, viewModel: AnimTrackViewModel, snapshots: BlockHolder, composer: V.o_2, changed: Int) {
        composer.a0(-2036190447)
        Cmp.run(composer, 0) { app.ui.recording.SqlExecutor.TrackMap(h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier, viewModel, snapshots) }
        composer.t()?.d = ComposeRecomposeUpdater(modifier, viewModel, snapshots, changed, 0)
    }

    private val startEffectImpl by lazy {
        Mh.findPrivate("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleStartEffectImpl", Void.TYPE,
            androidx.lifecycle.LifecycleOwner::class.java, androidx.lifecycle.compose.LifecycleStartStopEffectScope::class.java,
            Function1::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType!!)
    }

    private val resumeEffectImpl by lazy {
        Mh.findPrivate("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleResumeEffectImpl", Void.TYPE,
            androidx.lifecycle.LifecycleOwner::class.java, androidx.lifecycle.compose.LifecycleResumePauseEffectScope::class.java,
            Function1::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType!!)
    }

    /** lifecycle-runtime-compose's LifecycleStartEffectImpl(lifecycleOwner, scope, effects) (private in the library). */
    @JvmStatic
    fun ObserveLifecycleEvent(owner: androidx.lifecycle.w_2, scope: g2.h_2, effects: Function1<*, *>, composer: V.o_2, changed: Int) {
        startEffectImpl.invokeWithArguments(owner.r, scope.r, effects, composer.r, changed)
        composer.sync()
    }

    /** lifecycle-runtime-compose's LifecycleResumeEffect(key1, lifecycleOwner, effects): app.ui.analytics.LifecycleObserverEffect. */
    @JvmStatic
    fun LifecycleObserverEffect(key1: Any?, owner: androidx.lifecycle.w_2, effects: Function1<*, *>, composer: V.o_2, changed: Int) =
        app.ui.analytics.LifecycleObserverEffect(key1, Wrap.un(owner) as androidx.lifecycle.LifecycleOwner, effects, composer, changed)

    /** lifecycle-runtime-compose's LifecycleResumeEffectImpl(lifecycleOwner, scope, effects) (private in the library). */
    @JvmStatic
    fun LifecycleObserverInner(owner: androidx.lifecycle.w_2, scope: g2.g_2, effects: Function1<*, *>, composer: V.o_2, changed: Int) {
        resumeEffectImpl.invokeWithArguments(owner.r, scope.r, effects, composer.r, changed)
        composer.sync()
    }
}
