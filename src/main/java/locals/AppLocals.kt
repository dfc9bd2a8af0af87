package locals

/** The app's composition locals under the names util6 AppUtils reads: its NavController (app.nav.LocalNavController). */
object AppLocals {
    @JvmField val navController = app.nav.LocalNavController
}
