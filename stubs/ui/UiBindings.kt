package ui

import androidx.compose.runtime.Composer

/** Binding: androidx.compose.ui.Alignment.Companion under a made-up name (the real alignments). */
object Alignment {
    @JvmField val TopStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val Center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
    @JvmField val CenterStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterStart
    @JvmField val CenterEnd: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.CenterEnd
    @JvmField val BottomStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomStart
    @JvmField val BottomCenter: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomCenter
    @JvmField val BottomEnd: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.BottomEnd
    @JvmField val Start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val CenterHorizontally: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
}

/** Binding: the empty Modifier (Modifier.Companion) under a made-up name, as the shrunk h0.m_2.b. */
object EmptyModifier {
    @JvmField val instance: h0.p_2 = h0.m_2.b
}

/** Binding: ComposedModifierKt.materializeModifier (h0.a_2.c) under a made-up name. */
object Materializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Any?): h0.p_2 = h0.a_2.c(V.o_2.wrap(composer), modifier)
}
