package material;

/**
 * Binding: the two theme colours a dialog surface takes from material3's ColorScheme (S.T_2 J and q: the
 * lowest surface container and on-surface), under the names the place and date dialogs read them by.
 */
public final class ButtonColors implements stubs.bind.Wrap {
    public final S.T_2 scheme;
    public final long containerColor;
    public final long contentColor;

    public ButtonColors(S.T_2 scheme) {
        this.scheme = scheme;
        this.containerColor = scheme.J;
        this.contentColor = scheme.q;
    }

    @Override public Object real() { return scheme.real(); }
}
