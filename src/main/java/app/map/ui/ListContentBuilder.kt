/*
 * Builds a lazy container's content from the current value of `items`, choosing by `mode` how the
 * value is read. In the grid, a "head" row comes first; then each group adds a date row keyed by a
 * value built from its year and month, followed by one cell per photo. In the list, each template
 * becomes one item.
 */
package app.map.ui

import app.map.common.GridSpanProvider
import app.map.data.PhotoGroup
import app.map.lazy.IndexedItemFunction
import app.map.track.ScreenContent
import app.dialog.P

// Mode 0 fills the photo grid by date groups; mode 1 fills the template list.
class ListContentBuilder private constructor(
    val mode: Int,
    val items: V.U0_2,
    val navController: v3.m_2,
) : Function1<Any?, Any?> {

    /**
     * Passing `items` before `navController` gives mode 1; both constructors take the same types,
     * so argument order alone decides the mode.
     */
    constructor(items: V.X_2, navController: v3.m_2) : this(1, items, navController)

    /**
     * Passing `navController` first gives mode 0, the photo grid.
     */
    constructor(navController: v3.m_2, items: V.X_2) : this(0, items, navController)

    override fun invoke(p1: Any?): Any? {
        if (mode == 0) {
            val lazyVerticalGrid = p1 as D.k
            val nav = navController
            lazyVerticalGrid.n("head", GridSpanProvider(27), "head", d0.d_2(HeaderContent(nav, 1), -1330605279, true))
            // The cast is unchecked and the value is read once per call; an empty list leaves only
            // the head row.
            val groups = items.value as List<PhotoGroup>
            for (group in groups) {
                val month = P.h(group.year, ",", group.month)
                lazyVerticalGrid.n(month, GridSpanProvider(28), "date", d0.d_2(ScreenContent(2, group, nav), -1973086717, true))
                val photos = group.photos
                val size = photos.size
                // Adds `photos.size` cells for this group; `NavigationActions(0)` gives every cell
                // the same value "photo".
                lazyVerticalGrid.o(
                    size,
                    IndexedItemFunction(3, GridSpanProvider(29), photos),
                    IndexedItemFunction(4, NavigationActions(0), photos),
                    d0.d_2(PhotoItemContent(photos, nav, 1), 699646206, true),
                )
            }
        } else {
            val lazyColumn = p1 as C.i_2
            val templates = items.value as List<*>
            val size = templates.size
            // `NavigationActions(26)` supplies each template's id as its per-item value.
            lazyColumn.o(
                size,
                IndexedItemFunction(15, NavigationActions(26), templates),
                ItemTypeLookup(6, templates),
                d0.d_2(ListItemContent(templates, navController, 1), -632812321, true),
            )
        }
        return Unit
    }
}
