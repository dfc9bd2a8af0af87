package eb;

/** Binding: shrunk Function0; a() = invoke(). Non-generic so Kotlin can write `x as eb.a_2`. */
@FunctionalInterface
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        Object r = a();
        return r == Pa.p_2.a ? kotlin.Unit.INSTANCE : r;
    }
}
