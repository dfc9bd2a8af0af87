package androidx.lifecycle

/** Binding: shrunk androidx.lifecycle.Lifecycle.Event. A type alias: only Kotlin files name it (constants and casts). */
typealias o_2 = Lifecycle.Event
