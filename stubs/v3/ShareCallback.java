package v3;

/**
 * Binding: androidx.navigation.NavController under a made-up name (`v3.ShareCallback`, in Kotlin files also
 * `navigation.ShareCallback`). {@link m_2}, the controller's binding, implements it, so a controller read
 * back as v3.m_2 goes where a ShareCallback is taken.
 */
public interface ShareCallback {
    /** popBackStack() */
    boolean popBackStack();

    /** navigate(route, builder: NavOptionsBuilder.() -> Unit); the builder gets the options as v3.C_2 */
    void navigate(String route, Object builder);

    /** the controller's back-stack state; its current() is getCurrentBackStackEntry() */
    m_2.Impl getNavigator();

    /** NavController.navigate$default(nav, route, null, null, 6, null): Kotlin navigate(route) */
    static void navigateTo(ShareCallback nav, String route) { m_2.d((m_2) nav, route); }
}
