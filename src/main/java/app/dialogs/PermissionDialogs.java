package app.dialogs;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The permission requests that screens drawn with their own composer show. */
public final class PermissionDialogs {
    private PermissionDialogs() {}

    /**
     * Asks for [permissions] after showing why ([rationale]); [onResult] gets whether all were
     * granted and whether the request was declined without asking (the user cancelled the rationale).
     */
    @SuppressWarnings("unchecked")
    public static void PermissionRequest(List<String> permissions, String rationale, Object onResult, Composer composer, int changed) {
        V.o_2 c = V.o_2.wrap(composer);
        c.a0(-1102474713);
        PermissionRequestKt.PermissionRequest(permissions, rationale, (Function2<Boolean, Boolean, ?>) onResult, c.r, 0);
        c.sync();
        // Restarted by its recovered restart lambda (track3/ComposeRecomposeUpdater 5), which holds the result as eb.d_2
        V.o0_2 scope = c.t();
        if (scope != null) {
            eb.d_2 result = onResult instanceof eb.d_2 ? (eb.d_2) onResult : (a, b) -> ((Function2<Object, Object, Object>) onResult).invoke(a, b);
            scope.d = new app.track3.ComposeRecomposeUpdater(permissions, rationale, result, changed, 5);
        }
    }
}
