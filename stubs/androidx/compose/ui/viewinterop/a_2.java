package androidx.compose.ui.viewinterop;

import stubs.bind.Sc;

/** Binding: androidx.compose.ui.viewinterop.AndroidView_androidKt; a = AndroidView(factory, modifier, update, composer, $changed, $default). */
public final class a_2 {
    private a_2() {}

    public static void a(Object factory, Object modifier, Object update, V.o_2 c, int changed, int dflt) {
        AndroidView_androidKt.AndroidView(Sc.f1(factory), h0.p_2.un(modifier), Sc.f1(update), c.r, changed, dflt);
        c.sync();
    }
}
