package v3;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: androidx.navigation.NavController (wrapper). The NavHostController of the files,
 * v3.y_2, extends it, so a controller read back as v3.m_2 (e.g. from the app's composition local)
 * casts.
 */
public class m_2 extends ShareCallback implements Wrap {
    public final NavController r;
    /** NavController's back-stack state (its impl, a NavControllerImpl); the files call only g() on it */
    public final Impl b;
    /** getContext() */
    public final android.content.Context a;

    m_2(NavController r) {
        super(new Impl(r));
        this.r = r;
        this.b = navController;
        this.a = r.getContext();
    }

    /** NavController's onBackPressedCallback (private): a = its isEnabled, c = an enabled-changed callback (none: the real setter runs its own) */
    public Back getF() { return new Back((androidx.activity.OnBackPressedCallback) stubs.bind.Mh.field(r, "onBackPressedCallback")); }

    /** NavController's enableOnBackPressedCallback (private) */
    public boolean getG() { return (Boolean) stubs.bind.Mh.field(r, "enableOnBackPressedCallback"); }

    /** Binding: androidx.activity.OnBackPressedCallback (wrapper): a = isEnabled, c = the enabled-changed callback. */
    public static final class Back {
        private final androidx.activity.OnBackPressedCallback r;

        Back(androidx.activity.OnBackPressedCallback r) { this.r = r; }

        public boolean getA() { return r.isEnabled(); }
        public void setA(boolean v) { r.setEnabled(v); }
        public Object getC() { return null; }
    }

    public static m_2 wrap(NavController r) {
        if (r == null) return null;
        return r instanceof NavHostController h ? y_2.wrap(h) : new m_2(r);
    }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof m_2 m && m.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** getPreviousBackStackEntry() (likely: the entry under the current one, whose handle the opened page reads) */
    public i_2 b() { return i_2.wrap(r.getPreviousBackStackEntry()); }

    /** navigate(route, builder: NavOptionsBuilder.() -> Unit); the builder gets the options as v3.C_2 */
    public void c(String route, Object builder) {
        @SuppressWarnings("unchecked")
        Function1<Object, Object> f = (Function1<Object, Object>) Wrap.un(builder);
        r.navigate(route, (NavOptionsBuilder o) -> {
            f.invoke(new C_2(o));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** NavController.navigate$default(nav, route, null, null, 6, null): Kotlin navigate(route) */
    public static void d(m_2 nav, String route) { nav.r.navigate(route); }

    /** popBackStack() */
    public boolean e() { return r.popBackStack(); }

    /** popBackStack(), under its real name (v3.ShareCallback) */
    @Override public boolean popBackStack() { return e(); }

    /** navigate(route, builder), under its real name (v3.ShareCallback) */
    @Override public void navigate(String route, Object builder) { c(route, builder); }

    /** Binding: the controller's back-stack state (NavControllerImpl, internal; its shrunk name is unused). */
    public static final class Impl {
        private final NavController r;

        Impl(NavController r) { this.r = r; }

        /** getCurrentBackStackEntry() (NavController hands it on to its impl) */
        public i_2 g() { return i_2.wrap(r.getCurrentBackStackEntry()); }

        /** the back stack (currentBackStack's value), each entry a v3.i_2 */
        public java.util.List<i_2> getF() {
            java.util.List<i_2> entries = new java.util.ArrayList<>();
            for (androidx.navigation.NavBackStackEntry e : r.getCurrentBackStack().getValue()) entries.add(i_2.wrap(e));
            return entries;
        }

        /** getNavigatorProvider() */
        public L_2 getS() { return new L_2(r.getNavigatorProvider()); }

        /** getCurrentBackStackEntry(), under a made-up name (navigation.ShareCallback's navigator) */
        public i_2 current() { return g(); }

        /** getCurrentBackStackEntry(), under the made-up name of v3.ShareCallback's navController */
        public BackStackEntry currentEntry() { return BackStackEntry.wrap(r.getCurrentBackStackEntry()); }
    }
}
