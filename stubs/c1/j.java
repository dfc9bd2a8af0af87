package c1;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import stubs.bind.Wrap;

/** Binding: shrunk ResolvedTextDirection (androidx.compose.ui.text.style); its constants keep their names. */
public enum j implements Wrap {
    Ltr(ResolvedTextDirection.Ltr), Rtl(ResolvedTextDirection.Rtl);

    public final ResolvedTextDirection r;

    j(ResolvedTextDirection r) { this.r = r; }

    @Override public Object real() { return r; }
}
