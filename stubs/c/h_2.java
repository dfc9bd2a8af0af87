package c;

import androidx.activity.compose.ManagedActivityResultLauncher;
import stubs.bind.Wrap;

/** Binding: androidx.activity.compose.ManagedActivityResultLauncher; wraps a real one. (Smallest form, written by bind-fdn for Y8.f_2.R.) */
public final class h_2 implements Wrap {
    public final ManagedActivityResultLauncher<Object, Object> r;

    @SuppressWarnings("unchecked")
    private h_2(ManagedActivityResultLauncher<?, ?> r) { this.r = (ManagedActivityResultLauncher<Object, Object>) r; }

    public static h_2 wrap(ManagedActivityResultLauncher<?, ?> l) { return new h_2(l); }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
