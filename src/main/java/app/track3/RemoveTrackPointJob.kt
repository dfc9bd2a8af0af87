/*
 * Under pointsMutex, removes the point matching a DeleteTrack uuid from a copy of trackPoints,
 * renumbers the rest and saves the copy. It then re-renders the affected points and publishes the
 * list.
 */
package app.track3

import kotlinx.coroutines.sync.withLock

suspend fun AnimTrackViewModel.removeTrackPointJob(action: NavDestination) {
    val index = intArrayOf(0)
    val list = pointsMutex.withLock {
        val arrayList = ArrayList(trackPoints.value)
        // Only lists of more than two points lose an entry, and shorter lists are saved unchanged.
        if (arrayList.size > 2) {
            val keyIter = arrayList.iterator()
            var index2 = 0
            while (keyIter.hasNext()) {
                val item = keyIter.next()
                if (item.uuid == (action as DeleteTrack).uuid) {
                    index[0] = index2
                    keyIter.remove()
                } else {
                    item.index = index2
                    index2 += 1
                }
            }
        }
        saveTrack(arrayList)
        arrayList
    }
    val last = list.last()
    // Flags the final point before any rendering.
    last.last = true
    if (index[0] > list.lastIndex) {
        renderPoint(last)
    } else {
        // Re-render every point from the removed position onwards
        for (i in index[0] until list.size) {
            renderPoint(list[i])
        }
    }
    updateTrackPoints(list)
}
