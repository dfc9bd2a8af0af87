package v3;

/**
 * Binding: androidx.navigation.NavController under the shrunk package and its real name (`v3.NavController`, as
 * ShareTrackJob2 names it): the navigate its callers call. {@link m_2}, the controller's binding, is one.
 */
public abstract class NavController {
    /** navigate(route, builder: NavOptionsBuilder.() -> Unit); the builder gets the options as v3.C_2 */
    public abstract void c(String route, Object builder);
}
