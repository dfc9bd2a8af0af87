package composeshortcuts;

/** Binding: R8 outlines of the runtime and Kotlin's parameter check under a made-up name. */
public final class ComposerShortcuts {
    private ComposerShortcuts() {}

    /** end(node) of the group opened last, startReplaceGroup(key), then rememberedValue() (Composer.Empty when none) */
    public static Object endThenRemembered(V.o_2 c, boolean node, int key) {
        c.p(node);
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    /** Intrinsics.checkNotNullParameter(value, name) */
    public static void checkNotNullEnum(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
