package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** Binding: PaddingKt; n = padding(start, top, end, bottom); o = the same with a $default mask (defaults 0.dp). */
object a_2 {
    @JvmStatic fun n(m: h0.p_2, start: Float, top: Float, end: Float, bottom: Float): h0.p_2 =
        h0.p_2.wrap(m.r.padding(start.dp, top.dp, end.dp, bottom.dp))
    @JvmStatic fun o(m: h0.p_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int): h0.p_2 =
        n(m, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
}
