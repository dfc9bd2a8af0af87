package app.layout

/*
 * The saved scroll states that ParcelableFactory (kinds 2, 3 and 4) reads back from a parcel: only
 * the fields it sets, as it names them; nothing in the program writes them.
 */

/** A list's first visible item: its position, its offset and whether it is counted from the end. */
class PageBounds {
    var position = 0
    var offset = 0
    var fromEnd = false
}

/** One item's state in a list of lanes: position, direction, a flag and one value per lane. */
class PageIntArrayState {
    var position = 0
    var direction = 0
    var flagged = false
    var values: IntArray? = null
}

/** A list of lanes: the first and visible items, the lanes' offsets and spans, its flags and item states. */
class PageListState {
    var startIndex = 0
    var visibleIndex = 0
    var offsetCount = 0
    var offsets: IntArray? = null
    var spanCount = 0
    var spans: IntArray? = null
    var reversed = false
    var fromEnd = false
    var rtl = false
    var states: ArrayList<PageIntArrayState?>? = null
}
