/*
 * Works as a two-argument function that routes on kind, fixed at construction, to one property
 * update. Kinds 0 to 2 take a MultiPointNode and change its multi-point overlay. The others up to
 * 27 take an OverlayClickHolder and change its overlay, and most of them share a branch in pairs.
 * Most updates write one field and then pass the overlay to its g.k listener, unless the input is
 * rejected or ignored. Kinds 16 and 27 swap the holder's click handler without notifying, kind 28
 * returns its first argument, and any unlisted kind delegates to p on the first argument.
 */
package app.map.overlay

/**
 * Two-argument setter selected by [kind]; most kinds copy a value onto the
 * overlay held by a node and then notify the overlay's listener.
 */
class OverlayPropertySetter(val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val node = first as MultiPointNode
                val icon = second as G5.e_2?
                val multiPoint = node.multiPoint
                // A null icon throws before any field is written.
                if (icon == null) {
                    throw IllegalArgumentException("BDMapSDKException: marker's icon can not be null")
                }
                val bitmap = icon.a
                multiPoint.i = icon
                // Width and height take the bitmap's size only while they are still 0, so a size
                // set earlier is kept. For example, j=0 and k=40 with a 64x32 bitmap gives j=64
                // and k=40.
                if (multiPoint.j == 0) {
                    multiPoint.j = bitmap.width
                }
                if (multiPoint.k == 0) {
                    multiPoint.k = bitmap.height
                }
                multiPoint.g.k(multiPoint)
                return Unit
            }
            1 -> {
                val node = first as MultiPointNode
                val size = second as Int
                val multiPoint = node.multiPoint
                // Throws while the stored width or height is still non-positive, as before kind 0
                // has filled them. Otherwise the point becomes size by size, so size 20 sets both
                // j and k to 20.
                if (multiPoint.j <= 0 || multiPoint.k <= 0) {
                    throw IllegalArgumentException("BDMapSDKException: MultiPoint setPointSize can not be 0 Or can't less than 0")
                }
                multiPoint.j = size
                multiPoint.k = size
                multiPoint.g.k(multiPoint)
                return Unit
            }
            2 -> {
                val node = first as MultiPointNode
                val visible = second as Boolean
                val overlay: G5.v_2 = node.multiPoint
                overlay.e = visible
                overlay.g.k(overlay)
                return Unit
            }
            // Hands the list to the overlay's g; no listener call is made in this branch.
            3, 17 -> {
                val holder = first as OverlayClickHolder
                holder.overlay.g(second as List<Nothing>)
                return Unit
            }
            4, 21 -> {
                val holder = first as OverlayClickHolder
                val line = holder.overlay
                line.s = second as Boolean
                line.g.k(line)
                return Unit
            }
            5, 22 -> {
                val holder = first as OverlayClickHolder
                val line = holder.overlay
                line.z = second as G5.A_2
                line.g.k(line)
                return Unit
            }
            6, 23 -> {
                val holder = first as OverlayClickHolder
                val line = holder.overlay
                line.A = second as G5.B_2
                line.g.k(line)
                return Unit
            }
            7, 9 -> {
                val holder = first as OverlayClickHolder
                val line = holder.overlay
                line.m = second as Boolean
                line.g.k(line)
                return Unit
            }
            8, 10 -> {
                val holder = first as OverlayClickHolder
                val line = holder.overlay
                // Stores the enum's ordinal, so the stored number follows the declaration order of
                // the G5.z_2 constants.
                line.q = (second as G5.z_2).ordinal
                line.g.k(line)
                return Unit
            }
            11, 12 -> {
                val holder = first as OverlayClickHolder
                val width = second as Int
                val line = holder.overlay
                // Non-positive widths are ignored
                if (width > 0) {
                    line.l = width
                    line.g.k(line)
                }
                return Unit
            }
            13, 20 -> {
                val holder = first as OverlayClickHolder
                val overlay: G5.v_2 = holder.overlay
                overlay.d = second as Int
                overlay.g.k(overlay)
                return Unit
            }
            14, 24 -> {
                val holder = first as OverlayClickHolder
                val line = holder.overlay
                line.r = second as Boolean
                line.g.k(line)
                return Unit
            }
            15, 25 -> {
                val holder = first as OverlayClickHolder
                val overlay: G5.v_2 = holder.overlay
                // Writes the same field e as kind 2, but on the holder's overlay.
                overlay.e = second as Boolean
                overlay.g.k(overlay)
                return Unit
            }
            16, 27 -> {
                val holder = first as OverlayClickHolder
                // Only replaces the handler reference; the overlay is not notified, and the
                // holder's marker callbacks do not read this handler.
                holder.clickHandler = second as Function1<*, *>
                return Unit
            }
            18 -> {
                val holder = first as OverlayClickHolder
                val line = holder.overlay
                // toIntArray builds a new array, so later edits to the list do not reach the
                // overlay. An empty list throws before anything is assigned.
                val colors = (second as List<Int>).toIntArray()
                if (colors.isEmpty()) {
                    throw IllegalArgumentException("BDMapSDKException: colorList can not empty")
                }
                line.j_2 = colors
                line.g.k(line)
                return Unit
            }
            19 -> {
                val holder = first as OverlayClickHolder
                val line = holder.overlay
                line.t = second as Boolean
                line.g.k(line)
                return Unit
            }
            26 -> {
                val holder = first as OverlayClickHolder
                val line = holder.overlay
                line.p = second as Boolean
                line.g.k(line)
                return Unit
            }
            // Returns the first argument cast to Boolean and ignores the second.
            28 -> return first as Boolean
            else -> return (first as Ta.i_2).p(second as Ta.g_2)
        }
    }
}
