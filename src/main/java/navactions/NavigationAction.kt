package navactions

/**
 * The settings rows' navigation (as app/map/ui/NavigationSetup's modes 6-8, which stays out): [mode] 6 opens the
 * background location settings, 7 the import and export of the tracks, 8 their management; a page already on top
 * is not opened twice.
 */
class NavigationAction(private val navController: v3.m_2, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        val route = when (mode) {
            6 -> "bg_location"
            7 -> "track_backup"
            8 -> "track_manage"
            else -> throw IllegalArgumentException("navigation mode $mode")
        }
        (navController.real() as androidx.navigation.NavController).navigate(route) { launchSingleTop = true }
        return Unit
    }
}
