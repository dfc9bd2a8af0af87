/*
 * Works as a two-argument function whose behaviour is fixed by kind at construction. Kind 0
 * rejects a null list or null elements, then stores the item list on a node's multi-point overlay
 * and passes that overlay to its g.k listener. Other kinds search a char sequence, starting at an
 * index, for the earliest position where any of the strings matches. They return that index paired
 * with the matched string's length, or null when nothing matches.
 */
package app.map.overlay

/**
 * Two-argument setter selected by [kind]:
 * 0 applies [items] to a multi-point overlay. Any other kind finds the first
 * of [items] that occurs in a char sequence at or after a start index.
 */
class MultiPointItemSetter(val kind: Int, val items: List<Any?>?) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val node = first as MultiPointNode
                val multiPoint = node.multiPoint
                val list = items
                    ?: throw IllegalArgumentException("BDMapSDKException: multiPointItems list can not be null")
                // Null elements are rejected before anything is assigned, so the overlay is left
                // unchanged when this throws.
                if (list.contains(null)) {
                    throw IllegalArgumentException("BDMapSDKException: multiPointItems list can not contains null")
                }
                @Suppress("UNCHECKED_CAST")
                multiPoint.h = list as List<Nothing>
                multiPoint.g.k(multiPoint)
                return Unit
            }
            else -> {
                val sequence = first as CharSequence
                val startAt = second as Int
                val strings = items!!
                // With one string, indexOf finds it directly. Otherwise each position is tried in
                // turn, and at each position the first string in list order that matches wins, so
                // earlier entries take priority over longer ones.
                val found: Pair<Int, String>? = if (strings.size == 1) {
                    val item = strings.single() as String
                    val index = sequence.indexOf(item, startAt)
                    if (index >= 0) index to item else null
                } else {
                    // A negative start is clamped to 0, and the range includes length. Example: on
                    // "abcd" with start -2 and strings ["cd","x"], the match is at index 2, so the
                    // result is 2 paired with 2.
                    val offset = if (startAt < 0) 0 else startAt
                    val indices = offset..sequence.length
                    if (sequence is String) {
                        indices.firstNotNullOfOrNull { index ->
                            (strings.firstOrNull { (it as String).regionMatches(0, sequence, index, it.length, false) } as String?)
                                ?.let { index to it }
                        }
                    } else {
                        indices.firstNotNullOfOrNull { index ->
                            (strings.firstOrNull { (it as String).regionMatches(0, sequence, index, it.length, false) } as String?)
                                ?.let { index to it }
                        }
                    }
                }
                // Pairs the match index with the length of the matched string
                return found?.let { (index, item) -> index to item.length }
            }
        }
    }
}
