package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import stubs.bind.Sc

/** Binding: androidx.compose.ui.draw.DrawModifierKt; a = drawBehind, c = drawWithContent (R8's alphabetical order). */
object a_2 {
    /** drawBehind(modifier, onDraw) */
    @JvmStatic fun a(modifier: Any?, onDraw: Any?): h0.p_2 =
        h0.p_2.wrap((h0.p_2.un(modifier) ?: Modifier).drawBehind(Sc.f1<(DrawScope) -> Unit>(onDraw)))

    /** drawWithContent(modifier, onDraw) */
    @JvmStatic fun c(modifier: Any?, onDraw: Any?): h0.p_2 =
        h0.p_2.wrap((h0.p_2.un(modifier) ?: Modifier).drawWithContent(Sc.f1<(ContentDrawScope) -> Unit>(onDraw)))
}
