package flowui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * Binding: foundation-layout's FlowRow over a list under a made-up name (guess from its name and its call in
 * util6 AppUtils.MotionEntries, which nothing calls): each item composed by [content] (a composable lambda of the item).
 */
object FlowContainers {
    @OptIn(ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun container(modifier: Any?, items: List<*>, key: Any?, content: Any?, composer: Composer, changed: Int) =
        stubs.bind.Cmp.run(composer, changed) {
            FlowRow(h0.p_2.un(modifier) ?: androidx.compose.ui.Modifier) {
                for (item in items) (stubs.bind.Wrap.un(content) as Function3<Any?, Composer, Int, Any?>).invoke(item, currentComposer, 0)
            }
        }
}
