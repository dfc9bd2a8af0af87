package h0;

/** Binding: shrunk Modifier.Companion; b = the instance (the empty Modifier). */
public final class m_2 extends p_2 {
    public static final m_2 b = new m_2();
    private m_2() { super(androidx.compose.ui.Modifier.Companion); }
}
