package A

import androidx.compose.material3.TabRowDefaults
import androidx.compose.ui.Modifier

/**
 * Binding: a material3 lambda class that R8 merged; kind 5 = the composed factory of TabRowDefaults'
 * tabIndicatorOffset(tabPosition): the indicator moved to the tab's place and given its width.
 */
class E0_2(private val kind: Int, private val tabPosition: S.w2_2) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val m = h0.p_2.un(modifier) ?: Modifier
        return h0.p_2.wrap(with(TabRowDefaults) { m.tabIndicatorOffset(tabPosition.r) })
    }
}
