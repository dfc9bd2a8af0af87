package androidx.recyclerview.widget;

import android.view.View;

/**
 * Binding: RecyclerView's shrunk J, dispatchChildDetached(child) (package-private in the library, so reached
 * from its own package); the recovered ResultHolder calls it as RecyclerView.J(child), which Kotlin can't
 * resolve on the real class, so that call names this one with its RecyclerView. Also the package-private members
 * ui.platform's shrunk names hand on to: mRecycler, Recycler.unscrapView, postAnimationRunner, ViewHolder.isRemoved.
 */
public final class RecyclerViewJ {
    private RecyclerViewJ() {}

    /** recyclerView.dispatchChildDetached(child) */
    public static void J(RecyclerView recyclerView, View child) { recyclerView.dispatchChildDetached(child); }

    /** recyclerView.mRecycler */
    public static RecyclerView.Recycler recycler(RecyclerView recyclerView) { return recyclerView.mRecycler; }

    /** recycler.unscrapView(holder) */
    public static void unscrapView(RecyclerView.Recycler recycler, RecyclerView.ViewHolder holder) { recycler.unscrapView(holder); }

    /** recyclerView.postAnimationRunner() */
    public static void postAnimationRunner(RecyclerView recyclerView) { recyclerView.postAnimationRunner(); }

    /** holder.isRemoved() */
    public static boolean isRemoved(RecyclerView.ViewHolder holder) { return holder.isRemoved(); }
}
