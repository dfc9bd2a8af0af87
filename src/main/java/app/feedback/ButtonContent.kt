/*
 * Two shared three-argument callbacks that each either call p2.R() or pass one fixed string
 * resource, chosen by the constructor id, to T2_2.b with p2.
 */
package app.feedback

import A.r0_2
import S.T2_2
import V.o_2
import app.result.FileNameResolver
import com.iq.zujimap.R

class ButtonContent(private val id: Int) : Function3<r0_2, o_2, Int, Unit> {

    override fun invoke(p1: r0_2, p2: o_2, p3: Int) {
        when (id) {
            0 -> {
                // The mask keeps the 16 and 1 bits of p3 and requires exactly 16. p3 = 16 gives
                // 16, so p2.R() runs if p2.B() is true. p3 = 17 gives 17 and falls through to
                // T2_2.b.
                if (p3 and 17 == 16 && p2.B()) {
                    p2.R()
                } else {
                    T2_2.b(
                        FileNameResolver.stringResource(R.string.ok, p2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, p2, 0, 0, 131070
                    )
                }
            }
            else -> {
                if (p3 and 17 == 16 && p2.B()) {
                    p2.R()
                } else {
                    T2_2.b(
                        FileNameResolver.stringResource(R.string.confirm, p2), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, p2, 0, 0, 131070
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Id 1 passes R.string.confirm and id 0 passes R.string.ok.
         */
        @JvmField val textButtonInstance = ButtonContent(1)
        @JvmField val filledTonalButtonInstance = ButtonContent(0)
    }
}
