package modifier

/** Binding: the Modifier companion (the empty Modifier) under a made-up name, as h0.m_2.b. */
object BaseModifier {
    @JvmField val EMPTY: h0.p_2 = h0.m_2.b
}
