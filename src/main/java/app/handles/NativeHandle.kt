package app.handles

/** The native builder finalizer, as the model view's touch binder names it. */
typealias NativeHandle = natives.NativeHandle
