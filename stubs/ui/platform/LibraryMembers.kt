package ui.platform

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewJ
import stubs.bind.Mh

/*
 * Bindings: the shrunk members of library classes that PlatformDelegate's library parts reach on the real objects
 * (CoordinatorLayout's insets listener, RecyclerView's appear and disappear animations); the library's own members,
 * reached from its package or, where private, by reflection.
 */

/** CoordinatorLayout.mLastInsets */
var CoordinatorLayout.n: Q1.q0_2?
    get() = Q1.q0_2.wrap(Mh.field(this, "mLastInsets") as WindowInsetsCompat?)
    set(value) = Mh.setField(this, "mLastInsets", value?.r)

/** CoordinatorLayout.mDrawStatusBarBackground */
var CoordinatorLayout.o: Boolean
    get() = Mh.field(this, "mDrawStatusBarBackground") as Boolean
    set(value) = Mh.setField(this, "mDrawStatusBarBackground", value)

/** CoordinatorLayout.LayoutParams.getBehavior() */
val CoordinatorLayout.LayoutParams.a: CoordinatorLayout.Behavior<*>?
    get() = behavior

/** RecyclerView.mItemAnimator */
val RecyclerView.J: RecyclerView.ItemAnimator?
    get() = itemAnimator

/** RecyclerView.mRecycler */
val RecyclerView.c: RecyclerView.Recycler
    get() = RecyclerViewJ.recycler(this)

/** RecyclerView.addAnimatingView(holder) */
fun RecyclerView.f(holder: RecyclerView.ViewHolder) {
    // Because this goes through Method.invoke, anything addAnimatingView throws arrives wrapped in
    // InvocationTargetException, unlike a direct call to the library method.
    RecyclerView::class.java.getDeclaredMethod("addAnimatingView", RecyclerView.ViewHolder::class.java)
        .apply { isAccessible = true }.invoke(this, holder)
}

/** RecyclerView.postAnimationRunner() */
fun RecyclerView.T() = RecyclerViewJ.postAnimationRunner(this)

/** Recycler.unscrapView(holder) */
fun RecyclerView.Recycler.l(holder: RecyclerView.ViewHolder) = RecyclerViewJ.unscrapView(this, holder)

/** ViewHolder.itemView */
val RecyclerView.ViewHolder.a: android.view.View
    get() = itemView

/** ViewHolder.setIsRecyclable(recyclable) */
fun RecyclerView.ViewHolder.n(recyclable: Boolean) = setIsRecyclable(recyclable)

/** ViewHolder.isRemoved() */
fun RecyclerView.ViewHolder.h(): Boolean = RecyclerViewJ.isRemoved(this)

/** DefaultItemAnimator.animateMove(holder, fromX, fromY, toX, toY) */
fun DefaultItemAnimator.g(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean =
    animateMove(holder, fromX, fromY, toX, toY)

/** DefaultItemAnimator.resetAnimation(holder) */
fun DefaultItemAnimator.l(holder: RecyclerView.ViewHolder) {
    // Likewise, a failure inside resetAnimation arrives wrapped in InvocationTargetException
    // rather than as itself.
    DefaultItemAnimator::class.java.getDeclaredMethod("resetAnimation", RecyclerView.ViewHolder::class.java)
        .apply { isAccessible = true }.invoke(this, holder)
}

/** DefaultItemAnimator.mPendingAdditions */
@Suppress("UNCHECKED_CAST")
val DefaultItemAnimator.i: ArrayList<RecyclerView.ViewHolder>
    get() = Mh.field(this, "mPendingAdditions") as ArrayList<RecyclerView.ViewHolder>

/** DefaultItemAnimator.mPendingRemovals */
@Suppress("UNCHECKED_CAST")
val DefaultItemAnimator.h: ArrayList<RecyclerView.ViewHolder>
    get() = Mh.field(this, "mPendingRemovals") as ArrayList<RecyclerView.ViewHolder>
