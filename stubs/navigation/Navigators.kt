package navigation

/** Binding: androidx.navigation.Navigator.Name (a navigator's name annotation) under a made-up name. */
typealias NavigatorName = androidx.navigation.Navigator.Name

/** Binding: NavigatorProvider's cache of navigator names (by navigator class) under a made-up name. */
object NavigatorRegistry {
    @JvmField val nameCache: MutableMap<Class<*>, Any?> = java.util.concurrent.ConcurrentHashMap()
}
