package gb

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import stubs.bind.Cmp
import stubs.bind.Fn

/**
 * Binding helper of gb.b_2.a: a member R8 merged into that holder, called only by the about page's rows as
 * (modifier, a static content lambda, one always-default argument); drawn as a box with its content centred at the start.
 */
internal object LabelRow {
    @JvmStatic
    fun draw(modifier: Any?, content: Any?, composer: Composer, changed: Int) {
        val label = Fn.f2<Composer, Int, Any?>(content)
        Cmp.run(composer, changed) {
            Box(h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier, contentAlignment = Alignment.CenterStart) {
                label.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
