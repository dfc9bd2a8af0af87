/*
 * Forwards each call of a to c8.b_2.b.a and returns its result.
 */
package app.ui2

import zb.D_2

class ItemMapper : zb.d_2 {
    override fun a(it: D_2): Db.j = c8.b_2.b.a(it)
}
