package app.captions;

import kotlin.ResultKt;

/**
 * Helpers the recovered code calls on HomeComposables. Only the members that files in the build
 * call are here; the home screens it also names belong to their own screens.
 */
public final class HomeComposables {
    private HomeComposables() {
    }

    /**
     * The result check at the top of a hand-written coroutine body: a failed resume value (Kotlin's
     * Result.Failure) throws its exception, any other value passes. Kotlin's own throwOnFailure.
     */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
