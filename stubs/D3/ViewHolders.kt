package D3

/** Binding: shrunk androidx.recyclerview.widget.RecyclerView.ViewHolder (its shrunk members: ui.platform). */
typealias Z_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder

/** Binding: shrunk androidx.recyclerview.widget.DefaultItemAnimator (its shrunk members: ui.platform). */
typealias i_2 = androidx.recyclerview.widget.DefaultItemAnimator
