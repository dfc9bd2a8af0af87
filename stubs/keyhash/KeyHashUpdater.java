package keyhash;

/** Binding: the Layout body's SetCompositeKeyHash step under a made-up name (the R8 outline q9.a_2.l). */
public final class KeyHashUpdater {
    private KeyHashUpdater() {}

    /** updateRememberedValue(hash); apply(hash2, setter) */
    public static void update(int hash, androidx.compose.runtime.Composer c, int hash2, Object setter) { q9.a_2.l(hash, c, hash2, setter); }
}
