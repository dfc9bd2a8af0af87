package v3;

import androidx.navigation.NavHostController;

/** Binding: androidx.navigation.NavHostController (wrapper; a v3.m_2, the NavController, like the real class). */
public final class y_2 extends m_2 {
    y_2(NavHostController r) { super(r); }

    public static y_2 wrap(NavHostController r) { return r == null ? null : new y_2(r); }

    /** the real NavHostController */
    public NavHostController host() { return (NavHostController) r; }
}
