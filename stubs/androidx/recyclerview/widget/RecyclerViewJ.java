package androidx.recyclerview.widget;

import android.view.View;

/**
 * Binding: RecyclerView's shrunk J, dispatchChildDetached(child) (package-private in the library, so reached
 * from its own package); the recovered ResultHolder calls it as RecyclerView.J(child), which Kotlin can't
 * resolve on the real class, so that call names this one with its RecyclerView.
 */
public final class RecyclerViewJ {
    private RecyclerViewJ() {}

    /** recyclerView.dispatchChildDetached(child) */
    public static void J(RecyclerView recyclerView, View child) { recyclerView.dispatchChildDetached(child); }
}
