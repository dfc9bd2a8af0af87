package app.map.settings

/**
 * The navigation options of the settings rows (NavigationSetup 6, the background location page): a page already on
 * top is not opened twice.
 */
class SettingsNavActions(val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as v3.C_2).b = true
        return Unit
    }
}
