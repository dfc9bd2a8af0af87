package Q1;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** Binding: ViewCompat's insets helpers (R8-merged); l = ViewCompat.setOnApplyWindowInsetsListener. */
public final class E_2 {
    private E_2() {}

    /** ViewCompat.setOnApplyWindowInsetsListener(view, listener) */
    public static void l(View view, Object listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (OnApplyWindowInsetsListener) stubs.bind.Wrap.un(listener));
    }
}
