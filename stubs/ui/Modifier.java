package ui;

/** Binding: androidx.compose.ui.Modifier under a made-up name: companion and INSTANCE = the empty Modifier (Modifier.Companion). */
public final class Modifier {
    private Modifier() {}

    public static final androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
    /** the same, under the other made-up name */
    public static final androidx.compose.ui.Modifier INSTANCE = companion;
}
