package app.captions;

import kotlin.ResultKt;

/** Helpers shared by the home screen's code; here only what the background jobs call. */
public final class HomeComposables {
    private HomeComposables() {
    }

    /** Kotlin's result check in hand-written coroutine bodies: rethrows a failed resume value. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
