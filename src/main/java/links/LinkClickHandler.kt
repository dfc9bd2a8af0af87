package links

import android.content.Context
import android.content.Intent
import com.iq.zujimap.R
import com.iq.zujimap.ui.act.WebActivity

/**
 * A click on the privacy notice's text (kind 1): the link under [offset], "agreement" or "privacy" (its address the
 * annotation), opens in the web page under its title. Clicks within half a second of the last one ([lastClick]) are
 * dropped, so a double tap opens one page.
 */
class LinkClickHandler(
    private val notice: R0.f_2,
    private val context: Context,
    private val lastClick: V.d0_2,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(offset: Any?) {
        val at = (offset as Number).toInt()
        val link = notice.r.getStringAnnotations(at, at).firstOrNull { it.tag == "agreement" || it.tag == "privacy" } ?: return
        val now = System.currentTimeMillis()
        if (now - lastClick.j() < 500) return
        lastClick.k(now)
        val title = context.getString(if (link.tag == "agreement") R.string.user_agreement else R.string.privacy_policy)
        val intent = Intent(context, WebActivity::class.java).putExtra("url", link.item).putExtra("title", title)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
