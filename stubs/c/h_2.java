package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;
import stubs.bind.Wrap;

/**
 * Binding: shrunk androidx.activity.compose.ManagedActivityResultLauncher (what rememberLauncherForActivityResult gives),
 * typed as ActivityResultLauncher. A launcher that hands every call to the real one; D(input) = launch(input).
 * Not generic (four of five uses name it raw).
 */
public final class h_2 extends ActivityResultLauncher<Object> implements Wrap {
    public final ActivityResultLauncher<Object> r;

    @SuppressWarnings("unchecked")
    public h_2(ActivityResultLauncher<?> r) { this.r = (ActivityResultLauncher<Object>) r; }

    public static h_2 wrap(ActivityResultLauncher<?> l) { return l == null ? null : new h_2(l); }

    @Override public Object real() { return r; }
    @Override public void launch(Object input, ActivityOptionsCompat options) { r.launch(input, options); }
    @Override public void unregister() { r.unregister(); }
    @Override public ActivityResultContract<Object, ?> getContract() { return r.getContract(); }

    /** launch(input) */
    public void D(Object input) { r.launch(input); }

    @Override public boolean equals(Object o) { return r.equals(Wrap.un(o)); }
    @Override public int hashCode() { return r.hashCode(); }
}
