package v3;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavigatorProvider;

/**
 * Binding: androidx.navigation.NavGraphBuilder. Not a wrapper: a real NavGraphBuilder (the class is
 * open), because graph builders given to NavHost (e7.e_2.c) cast their argument to v3.w_2 in some
 * files and to the real NavGraphBuilder in others; this one passes both casts.
 */
public final class w_2 extends NavGraphBuilder {
    /** NavGraphBuilder(provider, startDestination, route) */
    public w_2(NavigatorProvider provider, String startDestination, String route) {
        super(provider, startDestination, route);
    }
}
