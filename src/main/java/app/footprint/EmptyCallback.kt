package app.footprint

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/** The pause-or-dispose result of a resume effect that has nothing to undo (EffectFactory's recording check). */
class EmptyCallback : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {}
}
