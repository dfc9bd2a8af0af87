package app.util2

/**
 * The toasts' log interceptor: a debug build logs where each toast was asked for, at the first
 * stack frame whose class is not filtered (the toaster's own classes).
 */
class CollectAction {
    fun isFilteredClass(clazz: Class<*>): Boolean =
        clazz.name.startsWith("app.util2.CommonUtils") || app.util3.AppUtils::class.java.isAssignableFrom(clazz)
}
