package app.util2

/**
 * The toasts' log interceptor: a debug build logs where each toast was asked for, at the first
 * stack frame whose class is not filtered (the toaster's own classes; a subclass filters more).
 */
open class SequenceKt {
    open fun isFiltered(clazz: Class<*>): Boolean =
        clazz.name.startsWith("app.util2.CommonUtils") || app.util3.AppUtils::class.java.isAssignableFrom(clazz)

    fun isFilteredClass(clazz: Class<*>): Boolean = isFiltered(clazz)
}

/** The toaster's name for its log interceptor. */
typealias CollectAction = SequenceKt
