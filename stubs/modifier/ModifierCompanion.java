package modifier;

/** Binding: Compose's Modifier (the companion, the empty modifier) under a made-up name. */
public final class ModifierCompanion {
    private ModifierCompanion() {}

    public static final androidx.compose.ui.Modifier INSTANCE = androidx.compose.ui.Modifier.Companion;
}
