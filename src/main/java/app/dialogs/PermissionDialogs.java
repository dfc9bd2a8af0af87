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
        Composer real = composer instanceof V.o_2 ? ((V.o_2) composer).r : composer;
        PermissionRequestKt.PermissionRequest(permissions, rationale, (Function2<Boolean, Boolean, ?>) onResult, real, 0);
        if (composer instanceof V.o_2) ((V.o_2) composer).sync();
    }
}
