package i;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.app.AppCompatDelegate;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import stubs.bind.Wrap;

/**
 * Binding: androidx.appcompat.app.AppCompatDelegateImpl, the panel bookkeeping its menu callback reads
 * (wrapper; a view of the delegate's state when wrapped): L = mPanels (each panel's h = menu, a = featureId),
 * F = mHasActionBar, l = mWindow, Q = mDestroyed; r = callOnPanelClosed, t = closePanel, handed on to the
 * delegate, s = checkCloseActionMenu (these members are the library's own, reached by reflection).
 */
public final class w_2 implements Wrap {
    private static final String IMPL = "androidx.appcompat.app.AppCompatDelegateImpl";
    private static final String PANEL = IMPL + "$PanelFeatureState";

    public final AppCompatDelegate r;
    /** mPanels */
    public final Panel[] L;
    /** mHasActionBar */
    public final boolean F;
    /** mWindow */
    public final Window l;
    /** mDestroyed */
    public final boolean Q;

    w_2(AppCompatDelegate r) {
        this.r = r;
        Object panels = get(r, "mPanels");
        L = panels == null ? null : new Panel[Array.getLength(panels)];
        for (int i = 0; L != null && i < L.length; i++) {
            Object panel = Array.get(panels, i);
            L[i] = panel == null ? null : new Panel(panel);
        }
        F = (Boolean) get(r, "mHasActionBar");
        l = (Window) get(r, "mWindow");
        Q = (Boolean) get(r, "mDestroyed");
    }

    public static w_2 wrap(AppCompatDelegate r) { return r == null ? null : new w_2(r); }

    @Override public Object real() { return r; }

    /** callOnPanelClosed(featureId, panel, menu) */
    public void r(int featureId, Panel panel, m.l_2 menu) {
        call("callOnPanelClosed", new Class<?>[] {int.class, type(PANEL), Menu.class}, featureId, panel.r, menu == null ? null : menu.r);
    }

    /** closePanel(panel, doCallback) */
    public void t(Panel panel, boolean doCallback) {
        call("closePanel", new Class<?>[] {type(PANEL), boolean.class}, panel.r, doCallback);
    }

    /** checkCloseActionMenu(menu) */
    public void s(m.l_2 menu) {
        call("checkCloseActionMenu", new Class<?>[] {androidx.appcompat.view.menu.MenuBuilder.class}, menu.r);
    }

    /** AppCompatDelegateImpl.PanelFeatureState (a view): h = menu, a = featureId. */
    public static final class Panel implements Wrap {
        public final Object r;
        /** menu */
        public final m.l_2 h;
        /** featureId */
        public final int a;

        Panel(Object r) {
            this.r = r;
            this.h = m.l_2.wrap((androidx.appcompat.view.menu.MenuBuilder) get(r, "menu"));
            this.a = (Integer) get(r, "featureId");
        }

        @Override public Object real() { return r; }
    }

    private static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Object owner, String name) {
        try {
            Field field = owner.getClass().getName().equals(PANEL) ? type(PANEL).getDeclaredField(name) : type(IMPL).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = type(IMPL).getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(r, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
