package app.captions;

/** Binding: shrunk kotlin.ResultKt under the package app.captions (R8 merged it there); member G only. */
public final class f_2 {
    private f_2() {}
    /** ResultKt.throwOnFailure(result). */
    public static void G(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
