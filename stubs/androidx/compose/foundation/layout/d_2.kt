package androidx.compose.foundation.layout

import androidx.compose.ui.unit.dp

/** Binding: SizeKt; c = fillMaxWidth(f), d = height(dp), t = wrapContentSize$default (guess: could be wrapContentHeight). */
object d_2 {
    @JvmStatic fun c(m: h0.p_2, fraction: Float): h0.p_2 = h0.p_2.wrap(m.r.fillMaxWidth(fraction))
    @JvmStatic fun d(m: h0.p_2, height: Float): h0.p_2 = h0.p_2.wrap(m.r.height(height.dp))
    @JvmStatic fun t(m: h0.p_2, align: Any?, mask: Int): h0.p_2 =
        h0.p_2.wrap(if (mask and 1 != 0) m.r.wrapContentSize() else m.r.wrapContentSize(stubs.bind.Wrap.un(align) as androidx.compose.ui.Alignment))
}
