package app.footprint

import com.iq.zujimap.bean.AnimTrackPointBean

/** The key of a list item (ScreenLambda 7, kind 8: an editor place by its uuid). */
class ItemKeys(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as AnimTrackPointBean).uuid
}
