/*
 * Content lambda whose b() either takes the skip branch or passes a fixed label, the composer and
 * zero, null or false fillers to p0_2.b, returning Pa.p_2.a either way.
 */
package app.dialog

import O.p0_2

object ButtonContent : eb.e_2 {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as V.o_2
        val changed = (p3 as Number).toInt()
        // Skipping is considered only when bit 0 of changed is clear and bit 4 is set, for example
        // changed = 16.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            p0_2.b(
                "\u53d6\u6d88",
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                6,
                0,
                131070
            )
        }
        return Pa.p_2.a
    }
}
