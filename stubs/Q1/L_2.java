package Q1;

import android.view.View;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import java.util.WeakHashMap;

/**
 * Binding: androidx.core.view.ViewCompat. a = a static WeakHashMap the files read and drop (what is left of
 * ViewCompat's class initialisation; guess); m = setWindowInsetsAnimationCallback.
 */
public final class L_2 {
    private L_2() {}

    /** ViewCompat's static view map (read and dropped by the callers) */
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();

    /** ViewCompat.setWindowInsetsAnimationCallback(view, callback) */
    public static void m(View view, Object callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, (WindowInsetsAnimationCompat.Callback) stubs.bind.Wrap.un(callback));
    }
}
