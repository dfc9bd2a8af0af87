package stubs.bind

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Binding layer: a composable run by code that holds the composer itself (a restart lambda, a content lambda of
 * the recovered code, Java): [content] is invoked as the compiled lambda it is, with the real composer (a V.o_2
 * is unwrapped and synced after) and the change flags.
 */
object Cmp {
    @JvmStatic
    fun run(composer: Any?, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(Wrap.un(composer) as Composer, changed)
        (composer as? V.o_2)?.sync()
    }
}
