package app.action

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.iq.zujimap.bean.TemplateBean

/**
 * "制作同款" of a template (kind 28): the animation editor opens with the template's places, handed
 * to it as "points" in its saved state.
 */
class OpenTemplateAction(private val kind: Int, private val nav: NavController, private val template: MutableState<TemplateBean>) : () -> Unit {
    override fun invoke() {
        nav.navigate("animation_edit")
        nav.currentBackStackEntry?.savedStateHandle?.set("points", ArrayList(template.value.points))
    }
}
