package uimodifier;

/** Binding: androidx.compose.ui.Modifier.Companion (the empty Modifier) under a made-up name, as the shrunk h0.m_2.b. */
public final class EmptyUiModifier {
    private EmptyUiModifier() {}

    public static final h0.p_2 INSTANCE = h0.m_2.b;
}
