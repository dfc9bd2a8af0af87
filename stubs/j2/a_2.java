package j2;

/** Binding: shrunk androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner. */
public final class a_2 {
    private a_2() {}

    /** LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6), the owner wrapped */
    public static androidx.lifecycle.g0_2 a(V.o_2 c) {
        androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(c.r, 6);
        c.sync();
        return androidx.lifecycle.g0_2.wrap(owner);
    }
}
