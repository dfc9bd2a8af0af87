package app.background

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import com.iq.zujimap.R
import stubs.bind.Cmp

/**
 * The home drawer's login row (ComposeLambda 1) as the login state [loggedIn] has it: kind 2 its label (退出登录
 * while someone is logged in, else 登录), kind 3 its icon; drawn with the caller's composer.
 */
class ContentLambda(private val kind: Int, private val loggedIn: V.U0_2) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Cmp.run(composer, changed as Int) {
            val on = loggedIn.value as Boolean
            if (kind == 2) {
                Text(if (on) "退出登录" else "登录")
            } else {
                Icon(painterResource(if (on) R.drawable.ic_drawer_logout else R.drawable.ic_drawer_login), null)
            }
        }
        return Unit
    }
}
