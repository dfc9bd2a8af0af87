package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.lifecycle.ViewModelStoreOwner. A wrapper that is one by delegation; an owner that also
 * has a default factory comes back as a {@link k} too, so `owner is k` in the files tells the same as on the real one.
 */
public class g0_2 implements ViewModelStoreOwner, Wrap {
    public final ViewModelStoreOwner r;

    g0_2(ViewModelStoreOwner r) { this.r = r; }

    public static g0_2 wrap(Object o) {
        if (o == null || o instanceof g0_2) return (g0_2) o;
        ViewModelStoreOwner r = (ViewModelStoreOwner) Wrap.un(o);
        return r instanceof HasDefaultViewModelProviderFactory ? new WithFactory(r) : new g0_2(r);
    }

    @Override public Object real() { return r; }
    @Override public ViewModelStore getViewModelStore() { return r.getViewModelStore(); }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }

    static final class WithFactory extends g0_2 implements k {
        WithFactory(ViewModelStoreOwner r) { super(r); }
        private HasDefaultViewModelProviderFactory f() { return (HasDefaultViewModelProviderFactory) r; }
        @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return f().getDefaultViewModelProviderFactory(); }
        @Override public CreationExtras getDefaultViewModelCreationExtras() { return f().getDefaultViewModelCreationExtras(); }
    }
}
