package v3;

/**
 * Binding: androidx.navigation.NavController under a made-up name (`v3.ShareCallback`, in Kotlin files also
 * `navigation.ShareCallback`, in Java files also `share.ShareCallback`). {@link m_2}, the controller's binding,
 * extends it, so a controller read back as v3.m_2 goes where a ShareCallback is taken.
 */
public abstract class ShareCallback extends NavController implements share.ShareCallback {
    /** the controller's back-stack state (NavControllerImpl) */
    public final m_2.Impl navController;

    ShareCallback(m_2.Impl navController) { this.navController = navController; }

    /** popBackStack() */
    public abstract boolean popBackStack();

    /** navigate(route, builder: NavOptionsBuilder.() -> Unit); the builder gets the options as v3.C_2 */
    public abstract void navigate(String route, Object builder);

    /** the controller's back-stack state; its current() is getCurrentBackStackEntry() */
    public m_2.Impl getNavigator() { return navController; }

    /** popBackStack(), under a made-up name: a page that is done closes */
    public void close() { popBackStack(); }

    /** popBackStack(), under the made-up name of share.ShareCallback */
    @Override public void finish() { popBackStack(); }

    /** NavController.navigate$default(nav, route, null, null, 6, null): Kotlin navigate(route) */
    public static void navigateTo(ShareCallback nav, String route) { m_2.d((m_2) nav, route); }

    /** the same, under the name UserProfileAction calls */
    public static void navigate(ShareCallback nav, String route) { navigateTo(nav, route); }
}
