package app.template

import androidx.compose.runtime.mutableStateOf
import app.action.OpenTemplateAction
import com.iq.zujimap.bean.TemplateBean

/**
 * A template's clicks in the template list (TemplateItemComposable): [kind] 0 opens its video (route
 * "template_detail", the template handed on as "bean"), 1 makes the same video from its places (the editor).
 */
class TemplateAction(private val template: TemplateBean, private val navigator: v3.m_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val nav = navigator.r
        if (kind == 0) {
            nav.currentBackStackEntry?.savedStateHandle?.set("bean", template)
            nav.navigate("template_detail")
        } else {
            OpenTemplateAction(28, nav, mutableStateOf(template)).invoke()
        }
    }
}
