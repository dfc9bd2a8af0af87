package viewmodelcompose;

/** Binding: LocalViewModelStoreOwner.current (lifecycle-viewmodel-compose) under a made-up name. */
public final class LocalOwners {
    private LocalOwners() {}

    /**
     * Passes fixed changed flags 6, not the caller's.
     */
    public static androidx.lifecycle.ViewModelStoreOwner current(androidx.compose.runtime.Composer c) {
        V.o_2 w = V.o_2.wrap(c);
        androidx.lifecycle.ViewModelStoreOwner o = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(w.r, 6);
        w.sync();
        return o;
    }
}
