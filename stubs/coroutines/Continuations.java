package coroutines;

/** Binding: kotlin.coroutines.intrinsics.IntrinsicsKt (intercepted) under a made-up name. */
public final class Continuations {
    private Continuations() {}

    public static <T> kotlin.coroutines.Continuation<T> intercepted(kotlin.coroutines.Continuation<T> c) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(c);
    }
}
