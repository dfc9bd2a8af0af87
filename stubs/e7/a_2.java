package e7;

import java.util.List;

/**
 * Binding: merged holder. G = kotlin.collections.CollectionsKt.listOf(element). Also called, not
 * identified: v(Context) (a lazily made object, DeferredAppSetup's default case) and E(String, String,
 * Composer) (a composable, SwitchLambda case 19).
 */
public final class a_2 {
    private a_2() {}

    /** CollectionsKt.listOf(element) (likely: a one-element list of a permission name or a match value) */
    public static List<Object> G(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
}
