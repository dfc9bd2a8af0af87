package app.track2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Binding: RecomposeScopeImpl.block (the restart lambda) as TrackBase sets it, `scope.updateScope = lambda`:
 * ScopeUpdateScope.updateScope(lambda), the composer handed in as the composer binding V.o_2.
 */
@Suppress("UNCHECKED_CAST")
internal var ScopeUpdateScope.updateScope: Any?
    get() = null
    set(block) {
        val b = block as Function2<Any?, Any?, Any?>
        updateScope { composer: Composer, changed: Int -> b.invoke(V.o_2.wrap(composer), changed); Unit }
    }
