package ui;

/** Binding: androidx.compose.ui.Modifier under a made-up name: companion = the empty Modifier (Modifier.Companion). */
public final class Modifier {
    private Modifier() {}

    public static final androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
}
