package app.backup

import androidx.paging.compose.itemKey
import com.iq.track.bean.TrackEntity

/** The key of a paged list's item at an index (ScreenLambda 0, kind 1: a track by its uuid; paging's itemKey). */
class KeyLambda(private val kind: Int, private val items: A3.d_2) : (Int) -> Any {
    private val key = items.r.itemKey { (it as TrackEntity).uuid }

    override fun invoke(index: Int): Any = key(index)
}
