package map

import android.content.Context
import com.iq.zujimap.R

/**
 * The about page's agreement (kind 1) and privacy (kind 2) rows: the page's address and title are
 * left in the current entry's saved state and the "web" route opened, as app.track3.OpenPageAction
 * does for its modes 1 and 2 (that file stays out: its mode 0 needs NavigationActions).
 */
class AboutActions(private val kind: Int, private val context: Context, private val navController: v3.m_2) : eb.a_2 {
    override fun invoke(): Any? {
        val handle = navController.b.g()?.d()
        if (handle != null) {
            if (kind == 1) {
                handle.e("https://legal.example/user-agreement.html", "url")
                handle.e(context.getString(R.string.user_agreement), "title")
            } else {
                handle.e("https://legal.example/privacy.html", "url")
                handle.e(context.getString(R.string.privacy_policy), "title")
            }
        }
        v3.m_2.d(navController, "web")
        return Unit
    }
}
