/*
 * Draws one photo cell of a lazy grid, taking the item scope, index, composer and an Int of change
 * bits. It first builds a dirty mask, which decides whether to emit the cell or skip it. The cell
 * is a box holding the image, a click action cached in the composer per photo and `navController`,
 * and an optional overlay icon. The two variants differ only in group keys, in how the click
 * action is attached, and in the variant passed to `PhotoClickAction`.
 */
package app.map.ui

import app.entity.MediaInfoBean

// Photo grid cell: loads the image and overlays an icon when the item type isn't 1.
class PhotoItemContent(
    val photos: ArrayList<MediaInfoBean>,
    val navController: v3.m_2,
    val variant: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val itemScope = p1 as D.m_2
        val index = (p2 as Number).toInt()
        val composer = p3 as V.o_2
        val changed = (p4 as Number).toInt()
        // Bits 0x6 stand for `itemScope` and bits 0x30 for `index`, and bits the caller left at
        // zero are filled from the composer's checks. For example, `changed` 0 with `g` true (4)
        // and `e` false (16) gives 20.
        var dirty = if ((changed and 6) == 0) (if (composer.g(itemScope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.e(index)) 32 else 16
        }
        // `dirty and 0x93` equals 146 only when bits 0x80, 0x10 and 0x02 are set and 0x01 is
        // clear. For 20 it is 16, so the second argument is true. When `O` returns false, the cell
        // is skipped through `R()`.
        if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
            // An index outside 0 until `photos.size` throws IndexOutOfBoundsException.
            val photo = photos[index]
            if (variant == 0) {
                composer.Y(-1430969208)
                val h8 = h0.m_2.b
                val boxModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.o(h8, 0.0f, 6f, 0.0f, 0.0f, 13), 1.0f)
                val boxMeasure = A.q_2.d(h0.c_2.a, false)
                val density = composer.P_2
                val currentCompositeLocalMap = composer.m()
                val modifier = h0.a_2.c(composer, boxModifier)
                val eb2 = G0.j.b
                composer.c0()
                // `O` decides between `l(eb2)` and `m0()` before `boxMeasure`, the local map and
                // the modifier are written through `V.b_2.z`.
                if (composer.O) {
                    composer.l(eb2)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, G0.j.f, boxMeasure)
                V.b_2.z(composer, G0.j.e, currentCompositeLocalMap)
                val eb3 = G0.j.g
                // The density is written again only when `O` is set or the stored value differs
                // from `composer.P_2`.
                if (composer.O || composer.L() != density) {
                    q9.a_2.l(density, composer, density, eb3)
                }
                V.b_2.z(composer, G0.j.d, modifier)
                val uri = photo.uri
                composer.Y(-1633490746)
                // Because `or` does not short-circuit, `i()` runs on both `photo` and
                // `navController`. A new `PhotoClickAction` is built and stored with `j0` only
                // when either call returns true or the slot holds `V.k.a`; otherwise the stored
                // instance is reused.
                val boxModifier2 = composer.i(photo) or composer.i(navController)
                var h12 = composer.L()
                if (boxModifier2 || h12 == V.k.a) {
                    // The 0 matches `variant`; the other branch passes 1.
                    h12 = PhotoClickAction(photo, navController, 0)
                    composer.j0(h12)
                }
                val anonymousClass12 = h12 as () -> Unit
                composer.p(false)
                val builder = a.a_2.P(h8, null, 0L, false, anonymousClass12, 15)
                n2.c_2.g(uri, null, builder, E0.i_2.a, composer, 1572912, 1976)
                composer.Y(1928441910)
                // Any type other than 1, such as 0 or 2, draws the overlay; type 1 shows only the
                // image.
                if (photo.type != 1) {
                    val res = A8.j.Y(2131231171, 0, composer)
                    val float2 = o0.q_2.k
                    val arrangement = h0.c_2.e
                    val boxModifier3 = androidx.compose.foundation.layout.b_2.a.a(h8, arrangement)
                    S.D0_2.a(res, null, boxModifier3, float2, composer, 3120, 0)
                }
                q9.a_2.n(composer, false, true, false)
            } else {
                // Mirrors the branch above with its own group keys. It attaches the click through
                // `androidx.compose.foundation.a_2.f` on `boxScope` instead of `a.a_2.P`.
                composer.Y(352065272)
                val h8 = h0.m_2.b
                val boxModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.o(h8, 0.0f, 6f, 0.0f, 0.0f, 13), 1.0f)
                val boxMeasure = A.q_2.d(h0.c_2.a, false)
                val density = composer.P_2
                val currentCompositeLocalMap = composer.m()
                val modifier = h0.a_2.c(composer, boxModifier)
                val eb2 = G0.j.b
                composer.c0()
                if (composer.O) {
                    composer.l(eb2)
                } else {
                    composer.m0()
                }
                V.b_2.z(composer, G0.j.f, boxMeasure)
                V.b_2.z(composer, G0.j.e, currentCompositeLocalMap)
                val eb3 = G0.j.g
                if (composer.O || composer.L() != density) {
                    q9.a_2.l(density, composer, density, eb3)
                }
                V.b_2.z(composer, G0.j.d, modifier)
                val uri = photo.uri
                val boxScope = androidx.compose.foundation.layout.d_2.c
                composer.Y(-1633490746)
                val boxModifier2 = composer.i(photo) or composer.i(navController)
                var h12 = composer.L()
                if (boxModifier2 || h12 == V.k.a) {
                    h12 = PhotoClickAction(photo, navController, 1)
                    composer.j0(h12)
                }
                val anonymousClass12 = h12 as () -> Unit
                composer.p(false)
                val modifier2 = androidx.compose.foundation.a_2.f(boxScope, false, null, anonymousClass12, 7)
                n2.c_2.g(uri, null, modifier2, E0.i_2.a, composer, 1572912, 1976)
                composer.Y(-1685184556)
                if (photo.type != 1) {
                    val res = A8.j.Y(2131231171, 0, composer)
                    val float2 = o0.q_2.k
                    val arrangement = h0.c_2.e
                    val boxModifier3 = androidx.compose.foundation.layout.b_2.a.a(h8, arrangement)
                    S.D0_2.a(res, null, boxModifier3, float2, composer, 3120, 0)
                }
                q9.a_2.n(composer, false, true, false)
            }
        } else {
            composer.R()
        }
        return Unit
    }
}
