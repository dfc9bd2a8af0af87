package e7;

import java.util.List;

/**
 * Binding: merged holder. G = kotlin.collections.CollectionsKt.listOf(element); v(context) = navigation-compose's
 * createNavController(context) (rememberNavController's initial value, DeferredAppSetup's default case: a
 * NavHostController with the compose navigators). Also called, not identified: E(String, String, Composer) (a
 * composable, SwitchLambda case 19).
 */
public final class a_2 {
    private a_2() {}

    /** CollectionsKt.listOf(element) (likely: a one-element list of a permission name or a match value) */
    public static List<Object> G(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }

    /** createNavController(context), private in navigation-compose */
    public static v3.y_2 v(android.content.Context context) {
        try {
            // Looked up at the call, so the class's other members work where this one is not found
            java.lang.reflect.Method create = Class.forName("androidx.navigation.compose.NavHostControllerKt")
                    .getDeclaredMethod("createNavController", android.content.Context.class);
            create.setAccessible(true);
            return v3.y_2.wrap((androidx.navigation.NavHostController) create.invoke(null, context));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
