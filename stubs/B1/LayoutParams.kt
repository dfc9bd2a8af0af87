package B1

/** Binding: shrunk androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams (its a, the behavior: ui.platform). */
typealias e_2 = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
