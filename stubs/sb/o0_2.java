package sb;

import kotlinx.coroutines.flow.SharingStarted;

/** Binding: shrunk kotlinx.coroutines.flow.StartedWhileSubscribed (private), typed as SharingStarted: see h0_2. */
public final class o0_2 extends h0_2 {
    o0_2(SharingStarted r) { super(r); }
}
