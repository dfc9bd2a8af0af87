package v3;

/**
 * Binding: androidx.navigation.NavInflater, as NavigationSetup's last mode (NavController's own inflater lambda, which
 * R8 merged into it) makes one: the recovered call passes no arguments and no file reads the result.
 */
public final class z_2 {
    public z_2() {}
}
