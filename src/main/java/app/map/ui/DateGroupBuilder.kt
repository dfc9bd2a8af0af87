/*
 * Splits a list of media beans into runs of consecutive items that share date and city, and
 * returns one MediaGroupBean per run in input order. Input is not sorted here, so equal keys that
 * are not adjacent form separate groups: dates A, A, B, A give [A, A], [B], [A].
 */
package app.map.ui

import app.entity.MediaGroupBean
import app.entity.MediaInfoBean

/**
 * Groups consecutive media beans that share the same date and city.
 */
class DateGroupBuilder : suspend (List<MediaInfoBean>) -> List<MediaGroupBean> {

    override suspend fun invoke(tracks: List<MediaInfoBean>): List<MediaGroupBean> {
        val result = ArrayList<MediaGroupBean>()
        if (tracks.isNotEmpty()) {
            var currentDate = tracks.first()
            var currentList = ArrayList<MediaInfoBean>()
            // The group is added before its list is filled and keeps a reference to currentList.
            // The loop's first pass compares the first item with itself, so that item goes into
            // this group.
            result += MediaGroupBean(
                currentDate.formatDisplayDate(),
                currentDate.city,
                currentList,
            )
            for (item in tracks) {
                if (currentDate.date == item.date && currentDate.city == item.city) {
                    currentList.add(item)
                } else {
                    // A fresh list is needed here; reusing the old one would also change the group
                    // already added.
                    currentList = ArrayList()
                    result += MediaGroupBean(
                        item.formatDisplayDate(),
                        item.city,
                        currentList,
                    )
                    currentList.add(item)
                    currentDate = item
                }
            }
        }
        return result
    }
}
