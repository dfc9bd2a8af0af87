package kotlin.jvm.internal;

/** Binding: shrunk kotlin.jvm.internal.Reflection (member a only). */
public final class x_2 {
    private x_2() {}
    /** Reflection.getOrCreateKotlinClass(javaClass) (Kotlin `X::class`) */
    public static kotlin.reflect.KClass<?> a(Class<?> c) { return Reflection.getOrCreateKotlinClass(c); }
}
