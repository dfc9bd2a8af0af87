package layout

import androidx.compose.runtime.Composer

/** Binding: foundation-layout's Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy, A.q_2.d) under a made-up name. */
object Boxes {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = A.q_2.d(alignment, propagateMinConstraints)
}

/** Binding: foundation-layout's ColumnKt.columnMeasurePolicy (A.x_2.a) under a made-up name. */
object Columns {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) =
        A.x_2.a(arrangement, alignment, V.o_2.wrap(composer), changed)
}

/**
 * Binding: foundation-layout's Spacer(modifier) (A.c_2.d) and the window insets padding of a whole page
 * (WindowInsetsPadding_androidKt.systemBarsPadding, A.c_2.o; guess: which insets) under made-up names.
 */
object LayoutElements {
    @JvmStatic fun insetsPadding(modifier: Any?): h0.p_2 = A.c_2.o(modifier)
    @JvmStatic fun spacer(composer: Composer, modifier: Any?) = A.c_2.d(V.o_2.wrap(composer), modifier)
}

/** Stand-in: an unidentified library's function holder that app.util6.AppUtils.createSourceWrapper builds (nothing calls it). */
class FunctionWrapper(val function: Any?)
