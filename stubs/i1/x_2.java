package i1;

import androidx.compose.ui.window.SecureFlagPolicy;
import stubs.bind.Wrap;

/** Binding: shrunk SecureFlagPolicy (androidx.compose.ui.window); its constants keep their names. */
public enum x_2 implements Wrap {
    Inherit(SecureFlagPolicy.Inherit), SecureOn(SecureFlagPolicy.SecureOn), SecureOff(SecureFlagPolicy.SecureOff);

    public final SecureFlagPolicy r;

    x_2(SecureFlagPolicy r) { this.r = r; }

    @Override public Object real() { return r; }
}
