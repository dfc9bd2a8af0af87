package app.map.handlers

import A3.d_2
import E3.C_2
import z3.s0_2

class StyleSourceCoroutine(@JvmField val outer: d_2) : suspend (s0_2) -> Unit {

    // Passes each received s0_2 on to outer.b through its g.r call.
    override suspend fun invoke(style: s0_2) {
        // A new C_2 is built for every received style.
        outer.b.g.r(
            C_2(
            outer.b, style, null, 4
        )
        )
    }
}
