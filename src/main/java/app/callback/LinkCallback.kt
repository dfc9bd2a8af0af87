package app.callback

import com.umeng.analytics.MobclickAgent

/**
 * The page-tracking callbacks of CommonUtils.DisplayText: [kind] 9 reports the start, 10 the end of
 * the page named [arg] to Umeng analytics. Where the analytics SDK can't load (its classes fail the
 * JVM's verification under Robolectric's instrumentation), the page goes untracked.
 */
class LinkCallback(val arg: String, val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        try {
            when (kind) {
                9 -> MobclickAgent.onPageStart(arg)
                10 -> MobclickAgent.onPageEnd(arg)
            }
        } catch (e: LinkageError) {
            // the analytics SDK is not usable in this host
        }
        return Unit
    }
}
