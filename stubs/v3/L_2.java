package v3;

import androidx.navigation.NavigatorProvider;
import stubs.bind.Wrap;

/** Binding: androidx.navigation.NavigatorProvider (wrapper). */
public final class L_2 implements Wrap {
    public final NavigatorProvider r;

    L_2(NavigatorProvider r) { this.r = r; }

    @Override public Object real() { return r; }
}
