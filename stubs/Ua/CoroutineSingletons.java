package Ua;

/** Binding: kotlin.coroutines.intrinsics.CoroutineSingletons under the shrunk package with its real name; only the marker. */
public final class CoroutineSingletons {
    private CoroutineSingletons() {}
    /** CoroutineSingletons.COROUTINE_SUSPENDED (IntrinsicsKt.getCOROUTINE_SUSPENDED()). */
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
