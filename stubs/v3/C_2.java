package v3;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.jvm.functions.Function1;
import stubs.bind.Wrap;

/**
 * Binding: androidx.navigation.NavOptionsBuilder (wrapper). Its options are Kotlin properties in the
 * files (`options.b = true`): getters and setters here, so the writes reach the real builder.
 */
public final class C_2 implements Wrap {
    public final NavOptionsBuilder r;

    C_2(NavOptionsBuilder r) { this.r = r; }

    @Override public Object real() { return r; }
    @Override public boolean equals(Object o) { return o instanceof C_2 c && c.r.equals(r); }
    @Override public int hashCode() { return r.hashCode(); }

    /** popUpTo(route, popUpToBuilder: PopUpToBuilder.() -> Unit); the builder gets a v3.M_2 */
    public void a(String route, Object popUpToBuilder) {
        @SuppressWarnings("unchecked")
        Function1<Object, Object> f = (Function1<Object, Object>) Wrap.un(popUpToBuilder);
        r.popUpTo(route, (PopUpToBuilder p) -> {
            f.invoke(new M_2(p));
            return kotlin.Unit.INSTANCE;
        });
    }

    /** launchSingleTop (get) */
    public boolean getB() { return r.getLaunchSingleTop(); }
    /** launchSingleTop (set) */
    public void setB(boolean v) { r.setLaunchSingleTop(v); }
    /** launchSingleTop (get), under its real name */
    public boolean getLaunchSingleTop() { return r.getLaunchSingleTop(); }
    /** launchSingleTop (set), under its real name */
    public void setLaunchSingleTop(boolean v) { r.setLaunchSingleTop(v); }
    /** launchSingleTop (get), as MapLambdaDispatcher names it */
    public boolean getSingleTop() { return r.getLaunchSingleTop(); }
    /** launchSingleTop (set), as MapLambdaDispatcher names it */
    public void setSingleTop(boolean v) { r.setLaunchSingleTop(v); }
    /** restoreState (get) */
    public boolean getC() { return r.getRestoreState(); }
    /** restoreState (set) */
    public void setC(boolean v) { r.setRestoreState(v); }
}
