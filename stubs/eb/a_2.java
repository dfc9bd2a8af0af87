package eb;

/**
 * Binding: shrunk kotlin.jvm.functions.Function0; invoke() as is (every file that implements it
 * implements invoke()), a() = invoke(). Non-generic so Kotlin can write `x as eb.a_2`; its one
 * abstract method is invoke(), so `eb.a_2 { ... }` and Java lambdas make one.
 */
@FunctionalInterface
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    /** invoke() */
    default Object a() { return invoke(); }
}
