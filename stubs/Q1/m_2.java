package Q1;

import android.view.View;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Binding: shrunk androidx.core.view.OnApplyWindowInsetsListener; l(view, insets) = onApplyWindowInsets. */
public interface m_2 extends OnApplyWindowInsetsListener {
    q0_2 l(View view, q0_2 insets);

    /**
     * androidx's interface leaves onApplyWindowInsets abstract; here it wraps the insets, calls l
     * and unwraps the result, so a null from l throws.
     */
    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) { return l(view, q0_2.wrap(insets)).r; }
}
