package statewidgets;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** The permission prompt (permission.RequestPermissionDialog) under the name the track settings call it by. */
public final class PermissionPrompt {
    private PermissionPrompt() {}

    @SuppressWarnings("unchecked")
    public static void show(List<String> permissions, String rationale, Object onResult, V.o_2 c, int changed) {
        Function2<Boolean, List<String>, kotlin.Unit> f = (Function2<Boolean, List<String>, kotlin.Unit>) stubs.bind.Sc.f2(onResult);
        permission.RequestPermissionDialogKt.RequestPermissionDialog(permissions, rationale, f, c.r, changed);
        c.sync();
    }
}
